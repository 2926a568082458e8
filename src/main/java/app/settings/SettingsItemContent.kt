package app.settings

import R0.a0_2
import R0.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/**
 * An item of the screenshot page's list (MultiBlockLambda kind 0). Kind 1, the footer: the last
 * capture in [state], once there is one, as CaptureContent shows it (guess: ScreenComposables kind 3,
 * the list's header, is the capture card).
 */
class SettingsItemContent(private val state: a0_2, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        val captured = state.value as ImageBitmap?
        if (captured != null) Image(captured, null, Modifier.fillMaxWidth())
    }
}
