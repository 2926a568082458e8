package app.ui

/** Kind 3 gives the size of the list it holds (a pager's page count). */
class SizeLambda(val kind: Int, val list: List<*>) : () -> Int {
    override fun invoke(): Int = list.size
}
