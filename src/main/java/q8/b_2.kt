package q8

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/** R8's name for kotlinx.serialization's ContextDescriptor: [original] bound to [context]. */
fun b_2(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = ContextAccess.withContext(original, context)
