package app.popup

/** The popup state that ContentLambda kind 1 shows is the popup controller. */
typealias PopupState = popup.PopupController
