package x0

/** Stand-in for Compose's internal lazy measured item: [t] is its size, packed (width upper, height lower). */
abstract class q_2 {
    @JvmField
    var t: Long = 0L
}
