/*
 * Runs Compose foundation's embedded and standalone external surfaces on an explicit composer, and
 * hands each surface scope to the given J7.c_2 through i.
 */
package U3

import R0.call
import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.AndroidExternalSurfaceScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix

/** R8's name for Compose foundation's external surfaces: a embedded (with a matrix), b its own surface. */
object b_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, isOpaque: Boolean, matrix: FloatArray, onInit: J7.c_2<Any?, Any?>, composer: Composer, changed: Int) =
        composer.call {
            // Matrix(matrix) uses the caller's floats as the surface's 4x4 transform.
            AndroidEmbeddedExternalSurface(modifier, isOpaque, transform = Matrix(matrix)) { onInit.i(this) }
        }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, isOpaque: Boolean, onInit: J7.c_2<Any?, Any?>, composer: Composer, changed: Int) =
        composer.call {
            // No transform is applied here; onInit receives the AndroidExternalSurfaceScope as
            // this.
            AndroidExternalSurface(modifier, isOpaque) { onInit.i(this) }
        }
}
