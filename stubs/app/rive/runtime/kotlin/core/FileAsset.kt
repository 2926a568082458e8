// Stand-in for the Rive runtime's FileAsset (app.rive:rive-android), which no registry here serves and
// whose native decoder cannot load on a JVM: an asset of a Rive file that keeps the bytes given to it.
package app.rive.runtime.kotlin.core

class FileAsset(val name: String) {
    var bytes: ByteArray? = null
        private set

    /** Takes the asset's bytes; false for an empty array. */
    fun decode(bytes: ByteArray): Boolean {
        if (bytes.isEmpty()) return false
        this.bytes = bytes
        return true
    }
}
