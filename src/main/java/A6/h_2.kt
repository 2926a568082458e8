package A6

import androidx.camera.viewfinder.core.ViewfinderSurfaceRequest
import androidx.compose.foundation.AndroidExternalSurfaceScope

/** R8's name for the viewfinder's surface callback: each new surface is handed to [content] ([spec] is what it was remembered with). */
class h_2(private val spec: ViewfinderSurfaceRequest, private val content: J7.c_2<Any?, Any?>) : J7.c_2<Any?, Any?> {
    override fun i(value: Any?): Any? {
        (value as AndroidExternalSurfaceScope).onSurface { surface, _, _ -> content.i(surface) }
        return Unit
    }
}
