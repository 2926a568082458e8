package state

/** The one app.state.StateHolder. */
typealias StateHolder = app.state.StateHolder
