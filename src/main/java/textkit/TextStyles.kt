package textkit

typealias TextStyles = app.ui.text.TextStyles
