package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The avatar image: the image view (e4.g_2) of what [model] gives. */
object AvatarImage {
    @JvmStatic
    fun show(
        model: Function0<*>, modifier: Modifier, placeholder: Any?, options: imaging.ImageDispatch?, onLoading: Any?, onSuccess: Any?,
        onError: Any?, composer: Composer, changed: Int, defaults: Int
    ) = e4.g_2.b(model, modifier, placeholder, options, onLoading, onSuccess, onError, composer, changed, defaults)
}
