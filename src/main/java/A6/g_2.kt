package A6

/** R8's name for the merged no-argument actions, IndexedAction (28: the media URL, 29 and on: copy the signature hashes). */
typealias g_2 = app.actions.IndexedAction
