package O0

/** Bridge for the R8 name of Material3's menu constants: [a] = MenuVerticalMargin (48 dp, as its float value). */
object H_2 {
    @JvmField val a: Float = 48f
}
