// Stands in for Coil's DecodeResult (io.coil-kt.coil3), which no registry here serves: the decoded
// image (a) and whether it was sampled or scaled below its full size (b).
package f3

import android.graphics.drawable.Drawable

class g_2(val a: Drawable, val b: Boolean)
