package com.zalrelin.components.tools

import androidx.compose.runtime.mutableStateOf
import app.status.RequestStatus

/**
 * The permission requests in progress: the tag of the current one, whether one is running, and the
 * last status reported for each tag. PermissionCenter is another name for it.
 */
object PermissionTools {
    @JvmField
    var tag = "PermissionTools"

    val instance get() = this

    var pendingCallback: Any? = null

    val isRequesting = mutableStateOf(false)

    val statuses = HashMap<String, RequestStatus>()

    fun notifyStatus(tag: String, status: RequestStatus) {
        statuses[tag] = status
    }
}

typealias PermissionCenter = PermissionTools

/** Keys the permission flags are stored under end with keySuffix; currentTag is the running request's. */
object AppConstants {
    const val keySuffix = ""

    val currentTag get() = PermissionTools.tag
}

/** The key-value store under the name the permission code uses. */
object Storage {
    object store {
        fun put(value: Any?, key: String) = ToolsHolder.kvSettings.saveValue(value, key)
    }
}
