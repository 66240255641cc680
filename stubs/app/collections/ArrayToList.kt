// Stand-in for kotlin.collections.MapsKt (Array<Pair>.toMap) under an invented name.
package app.collections

object ArrayToList {
    @JvmStatic fun <K, V> toMap(pairs: Array<out Pair<K, V>>): Map<K, V> = pairs.toMap()
}
