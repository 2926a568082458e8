package app.live

/** The media grid's model is the picker's state (section = the album shown). */
typealias GridModel = picker.MediaPickerState
