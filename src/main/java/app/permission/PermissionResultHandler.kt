package app.permission

/** Told the outcome of a permission request: whether all were granted, and the denied ones. */
interface PermissionResultHandler {
    fun onResult(allGranted: Boolean, denied: ArrayList<*>)
}
