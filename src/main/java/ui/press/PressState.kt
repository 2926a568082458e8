package ui.press

/** Whether a pointer is down on the element. */
enum class PressState { Idle, Pressed }
