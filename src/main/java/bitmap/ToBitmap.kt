package bitmap

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as coreToBitmap

/** The drawable drawn into a bitmap of its intrinsic size (androidx.core). */
fun Drawable.toBitmap(): Bitmap = coreToBitmap()
