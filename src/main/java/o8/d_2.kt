package o8

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** R8's name for kotlinx.serialization.PolymorphicSerializer. */
typealias d_2 = PolymorphicSerializer<*>

/** PolymorphicSerializer(baseClass). */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): PolymorphicSerializer<*> = PolymorphicSerializer(baseClass as KClass<Any>)

/** PolymorphicSerializer.baseClass. */
val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass
