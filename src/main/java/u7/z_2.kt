package u7

/** R8's name for kotlin.Unit; a is its instance. */
object z_2 {
    @JvmField
    val a: Unit = Unit
}
