package app.feature

/** The paper document's screen state under the name the list callback casts it to. */
typealias FeatureState = ViewState
