package app.prompt

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** What a full-screen prompt (ChatUiLib.ProfileRow) shows. */
class PromptConfig(
    val backgroundColor: Color,
    val imageRes: Int,
    val title: String,
    val titleColor: Color,
    val titleSize: Int,
    val message: String,
    val messageColor: Color,
    val messageSize: Int,
    val primaryText: String,
    val primaryCorner: Dp,
    val primaryColor: Color,
    val secondaryText: String,
    val secondaryCorner: Dp,
    val secondaryBorder: Color,
    val secondaryColor: Color
)

object PromptDefaults {
    /** The secondary button's click: it does nothing. */
    val onSecondaryClick: () -> Unit = {}
}

/** A prompt button's label: 0 the secondary button's text, 1 the primary's. */
@Composable
fun PromptButtonLabel(config: PromptConfig, which: Int) {
    Text(if (which == 0) config.secondaryText else config.primaryText)
}
