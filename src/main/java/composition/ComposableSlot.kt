package composition

/** Compose's ComposableLambdaImpl(key, block, tracked); see composables.ComposableSlot. */
typealias ComposableSlot = composables.ComposableSlot
