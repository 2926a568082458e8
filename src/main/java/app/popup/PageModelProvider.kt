package app.popup

import kotlinx.coroutines.CoroutineScope

/** The image model of one pager page. */
class PageModelProvider(val page: Int, val items: List<*>) : () -> Any? {
    override fun invoke(): Any? = items[page]
}

/** Resets the zoom of a page that is no longer shown. */
class PageLeaveEffect(val zoomState: x8.x_2, val cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = zoomState.reset()
}
