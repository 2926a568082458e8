package H6

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.InstanceRegistry

/** R8's name for org.koin.core.registry.InstanceRegistry. */
typealias c_2 = InstanceRegistry

/** InstanceRegistry.instances. */
@OptIn(KoinInternalApi::class)
val InstanceRegistry.c get() = instances
