package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppPalette
import app.ui.text.TextStyles

/** The style in the theme's text colour. */
fun themed(style: TextStyle): TextStyle = TextStyles.themed(style)

/** The style in the theme's secondary (muted) text colour. */
fun themedMuted(style: TextStyle): TextStyle = style.copy(color = AppPalette.textSecondary)

/** The style in bold. */
fun emphasized(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
