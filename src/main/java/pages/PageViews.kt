package pages

import R0.call
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalrelin.components.tools.MediaItemParcelable

object PageViews {
    /** One page of the media gallery's pager: an empty full-size page for the item. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MediaPage(pagerState: Any?, page: Int, tools: Any?, item: MediaItemParcelable, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.call { Box(Modifier.fillMaxSize()) }
}
