package imageload

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toDrawable as coreToDrawable

/** A loaded image, as the image loader hands it to its painters. */
typealias ImageSource = Bitmap

/** The image as a drawable, sized for [resources]' density. */
fun Bitmap.toDrawable(resources: Resources): Drawable = coreToDrawable(resources)
