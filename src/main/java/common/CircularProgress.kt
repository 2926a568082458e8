package common

import R0.call
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3's CircularProgressIndicator, as the compiled code calls it (colour and stroke width left at their defaults). */
object CircularProgress {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier, color: Long, strokeWidth: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator(modifier) }
}
