package app.store

/** Which store the app sells through (china or google): channel.ConnectionState under the name the debug list uses. */
typealias Stores = channel.ConnectionState
