/*
 * Re-exports app.theme's theme, typography, text styles and colours under app.ui.theme.
 */
package app.ui.theme

import app.theme.AppPalette

typealias AppTheme = app.theme.AppTheme
typealias AppTypography = app.theme.Fonts
typealias AppTextStyle = app.theme.AppTextStyle

fun appColors(): AppPalette = app.theme.appColors()
