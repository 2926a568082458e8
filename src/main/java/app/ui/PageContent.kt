/*
 * A scaffold content lambda that lays out a horizontal pager inside the padding it is given, with
 * one centred text per page. Its arguments arrive untyped and are cast to PaddingValues and
 * Composer, so any other argument types throw ClassCastException.
 */
package app.ui

import R0.call
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.live.PageModel
import app.theme.AppPalette

/** Kind 3: the pages of [model] in a horizontal pager inside the scaffold's padding. */
class PageContent(
    val pagerState: PagerState, val pages: List<Any?>, val model: PageModel, val action: Function0<*>,
    val callback: Function1<*, *>, val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) = (composer as Composer).call {
        // The page count comes from pagerState, so it must not exceed pages.size, or pages[page]
        // throws IndexOutOfBoundsException.
        HorizontalPager(pagerState, Modifier.padding(padding as PaddingValues).fillMaxSize()) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Each page shows its entry's toString(), and a null entry shows the text "null".
                Text(pages[page].toString(), color = AppPalette.textPrimary)
            }
        }
    }
}
