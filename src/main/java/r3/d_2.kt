package r3

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

/**
 * R8's name for Coil's ComponentRegistry(interceptors, mappers, keyers, lazy fetcher factories, lazy
 * decoder factories), whose constructor is private there: built through its Builder.
 */
@Suppress("UNCHECKED_CAST")
fun d_2(
    interceptors: List<Any>,
    mappers: List<Any>,
    keyers: List<Any>,
    fetcherFactories: List<Any>,
    decoderFactories: List<Any>,
): ComponentRegistry = ComponentRegistry.Builder().apply {
    interceptors.forEach { add(it as Interceptor) }
    mappers.forEach { (it as Pair<Mapper<Any, *>, KClass<Any>>).let { (mapper, type) -> add(mapper, type) } }
    keyers.forEach { (it as Pair<Keyer<Any>, KClass<Any>>).let { (keyer, type) -> add(keyer, type) } }
    fetcherFactories.forEach { addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>) }
    decoderFactories.forEach { addDecoderFactories(it as () -> List<Decoder.Factory>) }
}.build()
