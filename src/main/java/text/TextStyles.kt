package text

typealias TextStyles = app.ui.text.TextStyles
