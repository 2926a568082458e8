package s8

import kotlin.reflect.KClass

/** R8's name for kotlinx.serialization's platform helpers. */
object b0_2 {
    /** KClass.isInterface(): whether the class is a Java interface. */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
