package ui.effect

import kotlinx.coroutines.CoroutineScope
import z6.g_2

/** The appear effect: plays [enter] once; [exit] is the dance for leaving, which this effect does not start. */
class KoreographyEffect(private val enter: g_2, val exit: g_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enter.dance()
}
