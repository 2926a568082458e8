package s8

import kotlin.reflect.KClass

/** R8's name for kotlinx.serialization's platform helpers. */
object b0_2 {
    /** KClass.isInterface(): whether the class is a Java interface. */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.java.isInterface
}

/** SerialDescriptor.hashCodeImpl(typeParams) (internal there): the hash of the descriptor's name, elements and type parameters. */
fun b0_2.e(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, typeParams: Array<kotlinx.serialization.descriptors.SerialDescriptor>): Int =
    q8.ContextAccess.hashCodeImpl(descriptor, typeParams)
