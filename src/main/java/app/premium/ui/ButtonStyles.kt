package app.premium.ui

enum class ButtonStyle { PRIMARY, SECONDARY, OUTLINE }

typealias AStyle = ButtonStyle

enum class ButtonOrientation { HORIZONTAL, VERTICAL }

enum class StatusType { LOADING, SUCCESS, ERROR }
