package holders

/** A box holding the latest value: the one app.state.StateHolder. */
typealias ValueBox = app.state.StateHolder
