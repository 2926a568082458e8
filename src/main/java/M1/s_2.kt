package M1

/**
 * Stand-in for Compose text's internal ParagraphInfo: paragraph [a], its characters [b, c), lines
 * [d, e) and vertical extent [f, g).
 */
class s_2(
    @JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int,
    @JvmField val f: Float, @JvmField val g: Float,
)
