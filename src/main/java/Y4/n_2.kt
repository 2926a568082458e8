package Y4

/** R8's name for the debug list's Google Play rows that run work in a scope; the index picks the row. */
typealias n_2 = app.settings2.ListItemLambda
