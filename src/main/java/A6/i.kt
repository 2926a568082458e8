package A6

/** R8's merged one-argument lambda: the same class as CaseDispatcher (kinds 18, 23 and 28 match). */
typealias i = app.actions.CaseDispatcher
