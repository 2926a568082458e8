package a

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** R8's name for kotlinx.serialization's builtin serializers. */
object a_2 {
    /** KSerializer.nullable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
