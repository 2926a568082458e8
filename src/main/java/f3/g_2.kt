package f3

import android.graphics.drawable.Drawable
import coil3.asImage
import coil3.decode.DecodeResult

/** R8's name for Coil's DecodeResult: the decoded image and whether it was sampled or scaled below full size. */
fun g_2(drawable: Drawable, isSampled: Boolean): DecodeResult = DecodeResult(drawable.asImage(), isSampled)
