package d1

import androidx.compose.ui.Modifier

/** Modifier.then(other), under its R8 name. */
fun Modifier.c(other: Modifier): Modifier = then(other)
