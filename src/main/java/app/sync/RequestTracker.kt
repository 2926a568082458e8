/*
 * Holds per-request collections under an identity given by a random UUID created at construction.
 * equals and hashCode use only that UUID, so the collections' contents never affect equality.
 */
package app.sync

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class RequestTracker {
    val uuid: String

    val invocationId: HashSet<Any?> = HashSet()
    val revValue: HashMap<Any?, Any?> = HashMap()
    val candidateId: HashSet<Any?> = HashSet()
    val allColors: ArrayList<Any?>

    init {
        this.uuid = UUID.randomUUID().toString()
        this.allColors = ArrayList<Any?>()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Comparing exact classes makes subclass instances unequal.
        if (obj == null || RequestTracker::class.java != obj.javaClass) return false


        val that = obj as RequestTracker
        return this.uuid == that.uuid
    }

    override fun hashCode(): Int {
        return this.uuid.hashCode()
    }
}
