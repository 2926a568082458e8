package q8

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * R8's name for kotlinx.serialization's SerialDescriptorImpl, internal there: Kotlin sees it as the
 * SerialDescriptor it is.
 */
typealias h_2 = SerialDescriptor

/** SerialDescriptorImpl.typeParametersDescriptors (private there), read by reflection. */
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.j: Array<SerialDescriptor>
    get() = Class.forName("kotlinx.serialization.descriptors.SerialDescriptorImpl").getDeclaredField("typeParametersDescriptors")
        .apply { isAccessible = true }.get(this) as Array<SerialDescriptor>
