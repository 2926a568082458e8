package loading

/** Loads data and gives it (LambdaDispatch kinds 3 and 5). */
fun interface DataLoader {
    fun load(): Any?
}
