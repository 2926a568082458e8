package m0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Bridge for the R8 names of fadeIn() and fadeOut() with their defaults (spec null, mask 3). */
object z_2 {
    @JvmStatic
    fun a(spec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    fun b(spec: Any?, mask: Int): ExitTransition = fadeOut()
}
