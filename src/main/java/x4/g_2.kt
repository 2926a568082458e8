package x4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/** R8's name for kotlinx.serialization's serializer lookups. */
object g_2 {
    /** KClass.serializerOrNull(). */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun H(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
