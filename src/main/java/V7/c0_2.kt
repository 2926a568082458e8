package V7

/** R8's name for kotlinx.coroutines.CompletableJob where it is completed (t0(), in p0_2.kt). */
typealias c0_2 = kotlinx.coroutines.CompletableJob
