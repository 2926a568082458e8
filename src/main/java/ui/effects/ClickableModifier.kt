/*
 * Wraps clickable with a remembered interaction source and a caller-chosen indication, recording
 * the current time on each click before running the caller's action.
 */
package ui.effects

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.cardClickable(
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = composed {
    var lastClickTime = remember { 0L }
    // Remembered so that press and hover state survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = {
            lastClickTime = System.currentTimeMillis()
            onClick()
        }
    )
}
