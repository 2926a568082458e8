package app.util

/** The theme's typography and colours under the names that app.util's callers use. */
typealias AppTypography = app.theme.Fonts
typealias ThemeColors = app.theme.AppColors
