package app.registry

/** The registered callbacks; the list is replaced, never changed in place, under lock. */
object CallbackRegistry {
    val lock = Any()

    @Volatile
    var callbacks: List<Any?> = emptyList()
}
