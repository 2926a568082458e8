/*
 * Three names for the one Fonts object; each reaches the same members.
 */
package theme

typealias AppFont = app.theme.Fonts
typealias AppFonts = app.theme.Fonts
typealias AppTypography = app.theme.Fonts
