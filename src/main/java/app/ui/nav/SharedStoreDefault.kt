package app.ui.nav

/** Default of the SharedStore composition local: reading it with nothing provided fails, as Compose locals of this kind do. */
object SharedStoreDefault : () -> Any? {
    override fun invoke(): Any? = error("SharedStore not provided")
}
