package q8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

/** R8's name for kotlinx.serialization's PolymorphicKind (g = OPEN). */
@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val g: PolymorphicKind = PolymorphicKind.OPEN
}
