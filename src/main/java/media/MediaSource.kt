package media

/** A media source that loads its content (LambdaDispatch kind 1). */
fun interface MediaSource {
    fun load(): Any?
}
