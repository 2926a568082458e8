package q8

import kotlinx.serialization.descriptors.SerialDescriptor

/** SerialDescriptorImpl.typeParametersDescriptors (private there), read by reflection. */
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.j: Array<SerialDescriptor>
    get() = Class.forName("kotlinx.serialization.descriptors.SerialDescriptorImpl").getDeclaredField("typeParametersDescriptors")
        .apply { isAccessible = true }.get(this) as Array<SerialDescriptor>
