@file:OptIn(KoinInternalApi::class)

package Q8

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

/** Koin.logger. */
val Koin.d get() = logger

/** Koin.instanceRegistry. */
val Koin.c get() = instanceRegistry

/** Koin.loadModules(modules, allowOverride). */
fun Koin.I(modules: List<Module>, allowOverride: Boolean) = loadModules(modules, allowOverride)
