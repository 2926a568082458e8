/*
 * Enums that pick a button's colors, a group's layout and a status icon.
 */
package app.premium.ui

enum class ButtonStyle { PRIMARY, SECONDARY, OUTLINE }

enum class ButtonOrientation { HORIZONTAL, VERTICAL }

enum class StatusType { LOADING, SUCCESS, ERROR }
