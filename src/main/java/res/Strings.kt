package res

/** The app's strings, in the chosen language. */
typealias Strings = app.res.Strings
