// Stand-in for kotlin.collections.MapsKt under its minified name: A(map) = toMap().
package m2

object v_2 {
    @JvmStatic fun <K, V> A(map: Map<out K, V>): Map<K, V> = map.toMap()
}
