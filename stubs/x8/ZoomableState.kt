// Stands in for the telephoto zoomable library (its R8 names), which no registry here serves: the
// simplest zoom that the viewer's calls use, a scale and an offset that a pinch, a pan or a double
// tap change, kept within the zoom spec's limit.
package x8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/** The zoom spec: the factor a double tap zooms to. */
class z_2(val doubleTapZoom: Float = 2f)

/** The zoom limit: the largest zoom factor. */
class k_2(val maxZoom: Int)

/** The zoom state of one image: its scale and pan offset. */
class x_2 {
    val d: MutableState<ContentScale> = mutableStateOf(ContentScale.Fit)
    val e: MutableState<Alignment> = mutableStateOf(Alignment.Center)
    val f: MutableState<z_2> = mutableStateOf(z_2())
    val h: MutableState<k_2> = mutableStateOf(k_2(3))
    val i: MutableState<LayoutDirection> = mutableStateOf(LayoutDirection.Ltr)

    private val scaleState = mutableFloatStateOf(1f)
    private val offsetState = mutableLongStateOf(packed(Offset.Zero))

    val scale: Float get() = scaleState.floatValue
    val offset: Offset get() = Offset(Float.fromBits((offsetState.longValue shr 32).toInt()), Float.fromBits(offsetState.longValue.toInt()))

    /** The pan offset, packed as the compiled code keys on it. */
    fun g(): Long = offsetState.longValue

    /** Whether the image is zoomed in, so its transformation needs keeping within bounds. */
    fun k(): Boolean = scale > 1f

    /** Applies a pinch or pan: the scale stays between 1 and the limit, the offset within the zoomed size. */
    fun transform(zoomChange: Float, pan: Offset, width: Float, height: Float) {
        scaleState.floatValue = (scale * zoomChange).coerceIn(1f, h.value.maxZoom.toFloat())
        setOffset(offset + pan, width, height)
    }

    fun setOffset(value: Offset, width: Float, height: Float) {
        val maxX = width * (scale - 1f) / 2f
        val maxY = height * (scale - 1f) / 2f
        offsetState.longValue = packed(Offset(value.x.coerceIn(-maxX, maxX), value.y.coerceIn(-maxY, maxY)))
    }

    /** A double tap zooms to the spec's factor, or back out when already zoomed. */
    fun toggle() {
        if (scale > 1f) reset() else scaleState.floatValue = f.value.doubleTapZoom.coerceAtMost(h.value.maxZoom.toFloat())
    }

    fun reset() {
        scaleState.floatValue = 1f
        offsetState.longValue = packed(Offset.Zero)
    }

    /** The base zoom factor (the fitted image's, as a packed scale factor); this zoom is relative to it. */
    fun f(): BaseZoomFactor? = BaseZoomFactor(packed(Offset(1f, 1f)))

    /** zoomTo: sets the zoom factor within the limit; back at 1 the offset is reset too. */
    fun zoomTo(zoomFactor: Float) {
        scaleState.floatValue = zoomFactor.coerceIn(1f, h.value.maxZoom.toFloat())
        if (scale == 1f) reset()
    }

    companion object {
        private fun packed(o: Offset): Long = (o.x.toBits().toLong() shl 32) or (o.y.toBits().toLong() and 0xffffffffL)

        /** Saves the scale and offset across configuration changes. */
        @JvmField
        val q: Saver<x_2, Any> = Saver(
            save = { listOf(it.scale, it.g()) },
            restore = { saved ->
                val (scale, offset) = saved as List<*>
                x_2().also { it.scaleState.floatValue = scale as Float; it.offsetState.longValue = offset as Long }
            }
        )
    }
}

/** A base zoom factor: a packed scale factor [a]. */
class BaseZoomFactor(val a: Long)

/** zoomTo(state, zoomFactor, centroid, animationSpec) with its defaults (mask); the stand-in does not animate. */
object H_2 {
    @JvmStatic
    fun a(state: x_2, zoomFactor: Float, centroid: Long, spec: Any?, cont: Any?, mask: Int): Any = state.zoomTo(zoomFactor)
}

/** Makes a zoom state (rememberZoomableState's init). */
class J_2(val inspectionMode: Boolean) : () -> x_2 {
    override fun invoke(): x_2 = x_2()
}

/** Keeps a zoomed image's offset within bounds when the layout inputs change. */
class I_2(val state: x_2, val cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.scale <= 1f) state.reset()
    }
}
