package V7

import kotlinx.coroutines.DisposableHandle

/** R8's name for kotlinx.coroutines.DisposableHandle. */
typealias J_2 = DisposableHandle

/** DisposableHandle.dispose(). */
fun DisposableHandle.a() = dispose()
