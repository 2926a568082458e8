package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppPalette

typealias AppTheme = app.theme.AppTheme
typealias AppColors = app.theme.AppColors
typealias AppFont = app.theme.Fonts
typealias AppFonts = app.theme.Fonts
typealias AppTypography = app.theme.Fonts

fun appColors(): AppPalette = app.theme.appColors()

val AppPalette.scrim: Color get() = overlay
