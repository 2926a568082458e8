package E6

import coil3.fetch.Fetcher
import kotlin.reflect.KClass

/** R8's merged lambda; kind 13 is a registry's lazy fetcher factories: [factory] for data of [type]. */
@Suppress("UNUSED_PARAMETER")
fun i(kind: Int, factory: Fetcher.Factory<*>, type: KClass<*>): () -> List<Pair<Fetcher.Factory<*>, KClass<*>>> =
    { listOf(factory to type) }
