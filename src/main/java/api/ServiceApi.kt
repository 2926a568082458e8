package api

/** A service that fetches one item by its number (LambdaDispatch kind 19 asks for 34). */
fun interface ServiceApi {
    fun fetch(id: Int): Any?
}
