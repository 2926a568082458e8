package permission

import B1.f0_2

/** The runtime-permission request, B1.f0_2. */
typealias PermissionRequest = f0_2

/** The permissions asked for (f0_2.b). */
var f0_2.permissions: Array<String>?
    get() = b
    set(value) { b = value }

/** The callback told whether all were granted (f0_2.c). */
var f0_2.onDenied: f0_2.SimpleCallback?
    get() = c
    set(value) { c = value }

/** The callback that receives the whole result (f0_2.d). */
var f0_2.onGranted: f0_2.SingleCallback?
    get() = d
    set(value) { d = value }

/** Sends the request (f0_2.j()). */
fun f0_2.request() = j()
