// Stands in for telephoto's Modifier.zoomable (its R8 name), which no registry here serves: draws
// the content at the zoom state's scale and offset; a pinch or pan changes them, a double tap
// toggles the zoom and a single tap goes to onClick.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import x8.x_2

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(state: x_2, onClick: Function1<*, *>): Modifier {
        val click = onClick as (Offset) -> Any?
        return Modifier
            .semantics { onClick { click(Offset.Zero); true } }
            .pointerInput(state) {
                detectTapGestures(onDoubleTap = { state.toggle() }, onTap = { click(it) })
            }
            .pointerInput(state) {
                detectTransformGestures { _, pan, zoom, _ -> state.transform(zoom, pan, size.width.toFloat(), size.height.toFloat()) }
            }
            .graphicsLayer {
                scaleX = state.scale
                scaleY = state.scale
                translationX = state.offset.x
                translationY = state.offset.y
            }
    }
}
