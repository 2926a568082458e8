package d8

import kotlinx.coroutines.sync.Semaphore

/** R8's name for kotlinx.coroutines.sync's semaphore: Semaphore(permits). */
fun j_2(permits: Int): Semaphore = Semaphore(permits)
