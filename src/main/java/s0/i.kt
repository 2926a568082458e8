package s0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** R8's name for Compose foundation's MutableInteractionSource. */
typealias i = MutableInteractionSource
