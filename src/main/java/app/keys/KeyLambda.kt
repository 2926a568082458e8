package app.keys

/** The media grid's key (kind 21) and content-type (22) functions are FunctionDispatcher's kinds. */
typealias KeyLambda = app.ui.FunctionDispatcher
