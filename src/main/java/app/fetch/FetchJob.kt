package app.fetch

/** A fetch that runs off the main thread and gives its result. */
fun interface FetchJob {
    fun fetch(): Any?
}
