package app.live

/** A titled pager of pages, opened at [initialPage] (PaywallLambda's last kind). */
class PageModel(val title: String, val subtitle: String, val pages: List<Any?>, val initialPage: Int = 0)
