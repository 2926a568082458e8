package R0

import androidx.compose.runtime.Composer

/** Composer.changed for a packed Long, under its R8 name. */
fun Composer.e(value: Long): Boolean = changed(value)
