package Q8

import org.koin.core.Koin
import org.koin.core.KoinApplication

/** R8's name for org.koin.core.KoinApplication. */
typealias a_2 = KoinApplication

/** KoinApplication.koin. */
val KoinApplication.a: Koin get() = koin

/** KoinApplication's allowOverride flag (private in Koin). */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)
