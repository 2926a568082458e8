package app.widgets

/** The text of a button's label. */
class ButtonLabel(val text: String)
