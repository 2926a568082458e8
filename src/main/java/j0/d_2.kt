package j0

import android.graphics.RectF

/** R8's name for CameraX's transform utilities: a is the normalized rect (-1, -1, 1, 1). */
object d_2 {
    @JvmField
    val a = RectF(-1f, -1f, 1f, 1f)
}
