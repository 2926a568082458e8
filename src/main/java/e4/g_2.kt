package e4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import image.ImageViews
import imaging.ImageDispatch
import media.MediaResource

/** R8's name for the media image view: draws the image of the media that [model] gives. */
object g_2 {
    @Composable
    @JvmStatic
    fun b(model: () -> MediaResource, modifier: Modifier) =
        ImageViews.PagerImage({ model().uri }, modifier, null, ImageDispatch(123), null, null, null, currentComposer, 0, 0)
}
