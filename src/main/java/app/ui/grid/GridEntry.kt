package app.ui.grid

import app.feature.FeatureData

/** A cell of the feature grid: its id, title and value. */
typealias GridEntry = FeatureData

val GridEntry.key get() = id
val GridEntry.primary get() = title
val GridEntry.secondary get() = value
