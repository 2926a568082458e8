/*
 * Page renderer for a pager, with a mode fixed by the constructor. Mode 0 draws a zoomable image:
 * for pages other than the current one it remembers an effect, and it remembers a click handler
 * built from the controller and a model provider keyed on page and items, then passes them to
 * ImageViews.PagerImage. Mode 1 hands the page's media item, the gallery tools and the event
 * callback to PageViews.MediaPage.
 */
package app.popup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.actions.CaseDispatcher
import gallery.GalleryState
import image.ImageViews
import imaging.ImageDispatch
import com.zalrelin.components.tools.MediaItemParcelable
import pages.PageViews

internal class PagerContent : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * 0 from the zoom constructor, 1 from the gallery one; invoke branches on it and casts state
     * and handler back to the types that constructor stored.
     */
    val mode: Int
    val pagerState: PagerState
    val state: Any
    val items: List<*>
    val handler: Any

    constructor(pagerState: PagerState, galleryState: GalleryState, items: List<*>, onPageEvent: (Any?) -> Unit) {
        mode = 1
        this.pagerState = pagerState
        this.state = galleryState
        this.items = items
        this.handler = onPageEvent
    }

    constructor(pagerState: PagerState, zoomState: x8.x_2, controller: ViewerController, items: List<*>) {
        mode = 0
        this.pagerState = pagerState
        this.state = zoomState
        this.handler = controller
        this.items = items
    }

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                composer.startReplaceGroup(-533143389)
                val shownPage = pagerState.currentPage
                val zoomState = state as x8.x_2
                // Runs an effect on the zoom state of pages that are not the shown one
                if (shownPage != page) {
                    composer.startReplaceGroup(-533140652)
                    val zoomChanged = composer.changed(zoomState)
                    var effect = composer.rememberedValue()
                    // Rebuilt when the zoom state changes or nothing is remembered yet; the click
                    // handler and model below follow the same rule with their own keys.
                    if (zoomChanged || effect === Composer.Empty) {
                        effect = PageLeaveEffect(zoomState, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    R0.b_2.f(effect as Function2<*, *, *>, composer, Unit)
                }
                composer.endReplaceGroup()
                val imageOptions = ImageDispatch(123)
                composer.startReplaceGroup(-533126058)
                val controller = handler as ViewerController
                val controllerChanged = composer.changed(controller)
                var onClick = composer.rememberedValue()
                if (controllerChanged || onClick === Composer.Empty) {
                    onClick = CaseDispatcher(9, controller)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val modifier = me.saket.telephoto.zoomable.a_2.a(zoomState, onClick as Function1<*, *>).fillMaxSize(1.0f)
                composer.startReplaceGroup(-533135278)
                val list = items
                val itemsChanged = composer.changedInstance(list)
                // Page change is read from flags bits 0x30: with no bits, 0 xor 0x30 = 48 > 32, so
                // composer.changed(page) decides; bits 0x20 give 16, and the second test holds;
                // bits 0x10 give 32, and neither holds. A new items instance also invalidates the
                // model.
                val invalid = (((flags and 0x70) xor 0x30) > 32 && composer.changed(page) || (flags and 0x30) == 32) or itemsChanged
                var model = composer.rememberedValue()
                if (invalid || model === Composer.Empty) {
                    model = PageModelProvider(page, list)
                    composer.updateRememberedValue(model)
                }
                composer.endReplaceGroup()
                ImageViews.PagerImage(
                    model as () -> Any?,
                    modifier,
                    null,
                    imageOptions,
                    null,
                    null,
                    null,
                    composer,
                    196608,
                    2012
                )
            }
            else -> {
                val tools = (state as GalleryState).tools
                // page must be a valid index into items and that item a MediaItemParcelable, or
                // this throws; flags and 0x70 passes on only the page's change bits.
                val item = items[page] as MediaItemParcelable
                PageViews.MediaPage(pagerState, page, tools, item, handler as (Any?) -> Unit, composer, flags and 0x70)
            }
        }
    }
}
