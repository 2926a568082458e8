package app.state

/** Holds the latest value; readers take it at each call. */
class StateHolder(var value: Any?)
