package e4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** The image of what [model] gives, as the compiled code calls it: the viewer's image with its callbacks. */
    @JvmStatic
    fun b(
        model: () -> Any?, modifier: Modifier, placeholder: Any?, options: ImageDispatch?, onLoading: Any?, onSuccess: Any?,
        onError: Any?, composer: Composer, changed: Int, defaults: Int
    ) = ImageViews.PagerImage(model, modifier, placeholder, options ?: ImageDispatch(123), onLoading, onSuccess, onError, composer, changed, defaults)
}
