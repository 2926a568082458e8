package app.util

/** The running Java version, split as "1.8.0_202" gives ("1.8.0", 202); UNKNOWN when unreadable. */
data class JavaVersionInfo(val version: String, val update: Int) {
    companion object {
        @JvmField
        val UNKNOWN = JavaVersionInfo("unknown", -1)
    }
}
