/*
 * Runs RotatedSurface again with its captured size, transform, mode and content when Compose
 * restarts that group.
 */
package h0

import androidx.camera.viewfinder.core.ImplementationMode
import androidx.camera.viewfinder.core.TransformationInfo
import androidx.compose.runtime.Composer
import app.util.RotatedSurface

/** R8's name for RotatedSurface's restart lambda. */
class g_2(
    private val width: Int, private val height: Int, private val transform: TransformationInfo, private val mode: ImplementationMode,
    private val content: J7.c_2<Any?, Any?>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Drops the incoming flags and always passes changed with bit 0 set; for example, 4 becomes 5.
     */
    override fun invoke(composer: Composer, force: Int) =
        RotatedSurface(width, height, transform, mode, content, composer, changed or 1)
}
