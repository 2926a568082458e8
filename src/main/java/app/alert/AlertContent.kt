package app.alert

/** An alert's content is its text, as MessageCenter.alert and GlobalUiState.alert hold it. */
typealias AlertContent = String
