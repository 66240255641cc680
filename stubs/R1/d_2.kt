// Stand-in for the coil3.ComponentRegistry constructor under its minified name: (interceptors,
// mappers, keyers, lazy fetcher factories, decoder factories) in the files' order.
package R1

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun d_2(
    interceptors: List<Interceptor>,
    mappers: List<Pair<Mapper<*, *>, KClass<*>>>,
    keyers: List<Pair<Keyer<*>, KClass<*>>>,
    fetcherFactories: List<() -> List<Pair<Fetcher.Factory<*>, KClass<*>>>>,
    decoderFactories: List<Decoder.Factory>,
): ComponentRegistry = ComponentRegistry.Builder().apply {
    interceptors.forEach { add(it) }
    mappers.forEach { (mapper, type) -> add(mapper as Mapper<Any, *>, type as KClass<Any>) }
    keyers.forEach { (keyer, type) -> add(keyer as Keyer<Any>, type as KClass<Any>) }
    fetcherFactories.forEach { addFetcherFactories(it) }
    decoderFactories.forEach { add(it) }
}.build()
