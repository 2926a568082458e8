/*
 * Runs RotatedSurfaceBox again with the arguments it captured when Compose restarts that group.
 */
package h0

import androidx.camera.viewfinder.core.TransformationInfo
import androidx.camera.viewfinder.core.ViewfinderSurfaceRequest
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.RotatedSurfaceBox

/** R8's name for RotatedSurfaceBox's restart lambda ([kind] is the lambda R8 merged here). */
class e_2(
    private val spec: ViewfinderSurfaceRequest, private val modifier: Modifier, private val transform: TransformationInfo,
    private val content: J7.c_2<Any?, Any?>, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming force flags and always passes the captured changed with bit 0 set,
     * Compose's force bit; for example, 6 becomes 7. kind plays no part here.
     */
    override fun invoke(composer: Composer, force: Int) =
        RotatedSurfaceBox(spec, modifier, transform, content, composer, changed or 1)
}
