/*
 * Defines the app's single dark colour palette and its type scale, plus the other names through
 * which code reaches them. AppPalette holds the base colours, and each role name below them is a
 * getter that returns one of those base values, so changing a base colour changes every role
 * mapped to it. appColors, AppTheme and AppColors return the same AppPalette object and never read
 * the Composer they may be given. Fonts builds a new TextStyle from its size and weight on each
 * access, and the typealiases and AppTextStyle add further names for Fonts and its entries.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's one colour palette, a dark scheme. Every colour name the code reads (appColors(),
 * AppTheme.colors, AppColors.current(), M4.a_2) points at these values.
 */
object AppPalette {
    val background = Color(0xFF0E0E13)
    val surface = Color(0xFF1A1A22)
    val surfaceVariant = Color(0xFF262630)
    val card = Color(0xFF1F1F28)
    val primary = Color(0xFFFF4D8D)
    val onPrimary = Color.White
    val accent = Color(0xFFFF4D8D)
    val gold = Color(0xFFFFC83D)
    val textPrimary = Color(0xFFF4F4F7)
    val textSecondary = Color(0xFFA3A3B0)
    val border = Color(0xFF3A3A48)
    val overlay = Color.Black
    val username = Color(0xFF9FD4FF)

    /**
     * The text roles resolve to textPrimary. The groups after them map to onPrimary,
     * textSecondary, accent, primary, card, surface, border and overlay.
     */
    val primaryText get() = textPrimary
    val text get() = textPrimary
    val foreground get() = textPrimary
    val content get() = textPrimary
    val onSurface get() = textPrimary
    val onCard get() = textPrimary
    val message get() = textPrimary
    val buttonText get() = onPrimary
    val secondaryText get() = textSecondary
    val iconTint get() = textSecondary
    val highlight get() = accent
    val badge get() = accent
    val buttonBackground get() = primary
    val cardBack get() = card
    val cardBackground get() = card
    val sheetBackground get() = surface
    val divider get() = border
    val overlayStrong get() = overlay
    val shadow get() = overlay
    val bubble get() = overlay
}

fun appColors(): AppPalette = AppPalette

/** The theme: its colours are the one palette. */
object AppTheme {
    val colors: AppPalette get() = AppPalette

    /**
     * The composer is not read, so every caller gets the same palette.
     */
    fun colors(composer: Composer? = null): AppPalette = AppPalette
}

object AppColors {
    fun current(composer: Composer? = null): AppPalette = AppPalette
}

/**
 * The app's one typography: sizes big1 to f4, `b` for bold, and the text roles headline to
 * caption. The other style names the code uses point at these entries.
 */
enum class Fonts(private val size: Int, private val weight: FontWeight) {
    big1b(28, FontWeight.Bold),
    big2b(24, FontWeight.Bold),
    big3(20, FontWeight.Normal),
    big3b(20, FontWeight.Bold),
    f1(17, FontWeight.Normal),
    f1b(17, FontWeight.Bold),
    f2(15, FontWeight.Normal),
    f2b(15, FontWeight.Bold),
    f3(13, FontWeight.Normal),
    f4(11, FontWeight.Normal),
    f4b(11, FontWeight.Bold),
    headline(22, FontWeight.Bold),
    title(18, FontWeight.Bold),
    body(15, FontWeight.Normal),
    label(13, FontWeight.Medium),
    caption(11, FontWeight.Normal);

    /**
     * The line height is 1.4 times the size, so f1 at 17 sp gets 23.8 sp.
     */
    fun style(): TextStyle = TextStyle(fontSize = size.sp, lineHeight = (size * 1.4f).sp, fontWeight = weight)

    /**
     * Forces bold whatever the entry's weight, so f1.bold() equals f1b.style().
     */
    fun bold(): TextStyle = style().copy(fontWeight = FontWeight.Bold)

    val style: TextStyle get() = style()
    /**
     * Two sp smaller, with the line height recomputed: body at 15 gives 13 sp with 18.2 sp lines.
     */
    val small: TextStyle get() = style().copy(fontSize = (size - 2).sp, lineHeight = ((size - 2) * 1.4f).sp)
    val medium: TextStyle get() = style()

    fun textStyle() = style()
    fun toTextStyle() = style()
    fun regular() = style()
    fun normal() = style()
    fun boldStyle() = bold()
    fun emphasis() = bold()
    fun emphasized() = bold()
}

/**
 * Other names for Fonts, each the same enum, so entries such as AppFont.f1 and TextSize.f1 are
 * identical.
 */
typealias AppFont = Fonts
typealias AppTypography = Fonts
typealias FontStyle = Fonts
typealias TextSize = Fonts

/**
 * Entry shortcuts: BODY and Body are both Fonts.body.
 */
object AppTextStyle {
    val Title = Fonts.title
    val Body = Fonts.body
    val BODY = Fonts.body
    val LABEL = Fonts.label
}
