package A8

/** R8's name for the permission request's granted/denied callbacks, callbacks.PermissionCallbacks. */
typealias a_2 = callbacks.PermissionCallbacks
