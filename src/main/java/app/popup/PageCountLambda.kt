package app.popup

/** The pager's page count (kind 0): the number of images. */
class PageCountLambda(val kind: Int, val images: List<*>) : Function0<Any?> {
    override fun invoke(): Any? = images.size
}
