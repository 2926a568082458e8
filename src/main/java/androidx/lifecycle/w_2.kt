package androidx.lifecycle

/** R8's name for LifecycleOwner. */
typealias w_2 = LifecycleOwner
