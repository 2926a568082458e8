package v7

/** R8's name for the stdlib's Map.toMap(), where R8 placed it. */
object x_2 {
    @JvmStatic
    fun <K, V> d0(map: Map<K, V>): Map<K, V> = map.toMap()
}
