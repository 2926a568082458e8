package androidx.lifecycle

/** R8's name for Lifecycle. */
typealias p_2 = Lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
