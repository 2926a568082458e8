package sync

/** kotlinx.coroutines' CompletableDeferred. */
typealias CompletableSignal = kotlinx.coroutines.CompletableDeferred<Any?>
