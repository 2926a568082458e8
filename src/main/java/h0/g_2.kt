package h0

import androidx.compose.runtime.Composer
import app.util.RotatedSurface

/** R8's name for RotatedSurface's restart lambda. */
class g_2(
    private val width: Int, private val height: Int, private val transform: i0.b_2, private val mode: i0.a_2,
    private val content: J7.c_2<Any?, Any?>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RotatedSurface(width, height, transform, mode, content, composer, changed or 1)
}
