package chat.ui

// The stdlib's Lazy implementations (private in kotlin) under their class names, built as the
// stdlib's lazy(mode, initializer) builds them; ChatUiLib.createSnapshotState and createLazyState
// call them.

fun <T> SynchronizedLazyImpl(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

fun <T> SafePublicationLazyImpl(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

fun <T> UnsafeLazyImpl(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
