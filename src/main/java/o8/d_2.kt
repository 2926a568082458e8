package o8

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** PolymorphicSerializer(baseClass), under its R8 name. */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): PolymorphicSerializer<*> = PolymorphicSerializer(baseClass as KClass<Any>)

/** PolymorphicSerializer.baseClass. */
val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass
