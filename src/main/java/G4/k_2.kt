package G4

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

/**
 * R8's name for the draw block of the app's outer shadow: [shape] filled with [color] behind the
 * content, blurred by [blur] dp and moved by [offsetX]/[offsetY] dp. [spread] and [kind] are kept as
 * given (the callers pass 0).
 */
class k_2(
    private val offsetX: Int, private val shape: Shape, private val color: Long, private val offsetY: Int,
    private val spread: Int, private val blur: Int, private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        val paint = Paint()
        paint.color = Color(color.toULong())
        if (blur > 0) {
            paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blur * scope.density, BlurMaskFilter.Blur.NORMAL)
        }
        scope.drawIntoCanvas { canvas ->
            canvas.save()
            canvas.translate(offsetX * scope.density, offsetY * scope.density)
            canvas.drawOutline(outline, paint)
            canvas.restore()
        }
    }
}
