package R0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block on an explicit composer, for bridges that compiled code calls. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
