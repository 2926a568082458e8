// The camera input page's piece (PaymentScreen variant 0, issue 11 completes it): declared so that
// PaymentScreen compiles.
package app.modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

fun Modifier.barsPadding(top: Boolean = true): Modifier = if (top) statusBarsPadding() else navigationBarsPadding()
