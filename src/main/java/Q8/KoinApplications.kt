package Q8

import org.koin.core.KoinApplication

/** KoinApplication's allowOverride flag (private in Koin). */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)
