/*
 * Builds Coil's ComponentRegistry from five lists: interceptors, mappers, keyers, fetcher
 * factories and decoder factories go into one builder, which is then built once.
 */
package unnamed

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

/** The image loader's components (Coil's ComponentRegistry) from the lists Wenku8V2Application fills. */
@Suppress("UNCHECKED_CAST")
object LoaderComponents {
    @JvmStatic
    fun registry(
        interceptors: List<Interceptor>,
        mappers: List<Pair<Mapper<*, *>, KClass<*>>>,
        keyers: List<Pair<Keyer<*>, KClass<*>>>,
        fetchers: List<Pair<Fetcher.Factory<*>, KClass<*>>>,
        decoders: List<Decoder.Factory>,
    ): ComponentRegistry = ComponentRegistry.Builder().apply {
        // Each list keeps its order, and Coil tries components of a kind in the order they were
        // added, so earlier entries win.
        interceptors.forEach { add(it) }
        // The casts only widen generic types so that add accepts them; each component keeps the
        // KClass it was paired with.
        mappers.forEach { (mapper, type) -> add(mapper as Mapper<Any, Any>, type as KClass<Any>) }
        keyers.forEach { (keyer, type) -> add(keyer as Keyer<Any>, type as KClass<Any>) }
        fetchers.forEach { (factory, type) -> add(factory as Fetcher.Factory<Any>, type as KClass<Any>) }
        decoders.forEach { add(it) }
    }.build()
}
