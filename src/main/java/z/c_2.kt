package z

import R0.call
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** R8's name for the app's image and progress helpers. */
object c_2 {
    /**
     * The image content of PaywallLambda kind 2 at [size]: value and content are what that kind's
     * caller computes; no screen in the build draws that kind, so it draws nothing.
     */
    @JvmStatic
    fun g(size: Long, value: c6.q_2, scope: c6.p_2, content: c6.q_2, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** The image card's picture: [image] filling [modifier], scaled by [contentScale]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        modifier: Modifier, contentDescription: String?, image: ImageBitmap, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?,
        b9: Boolean, i10: Int, f11: Float, a12: Any?, b13: Boolean, b14: Boolean, b15: Boolean, a16: Any?, a17: Any?,
        a18: Any?, a19: Any?, a20: Any?, a21: Any?, a22: Any?, contentScale: ContentScale, composer: Composer, changed: Int,
        defaults: Int
    ) = composer.call { Image(image, contentDescription, modifier, contentScale = contentScale) }

    /** A busy overlay: a progress indicator while [busy]; [kind] is passed through by the caller. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(busy: Boolean, kind: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        if (busy) {
            composer.call { androidx.compose.material3.CircularProgressIndicator() }
        }
    }
}
