package painter

import android.graphics.drawable.Drawable

/** R8 merged Accompanist's DrawablePainter with other painters; [kind] is its case there. */
fun DrawablePainter(drawable: Drawable, @Suppress("UNUSED_PARAMETER") kind: Int) =
    com.google.accompanist.drawablepainter.DrawablePainter(drawable)
