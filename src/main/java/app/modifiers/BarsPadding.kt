// Part of the camera input page (PaymentScreen variant 0).
package app.modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

fun Modifier.barsPadding(top: Boolean = true): Modifier = if (top) statusBarsPadding() else navigationBarsPadding()
