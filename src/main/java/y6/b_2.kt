package y6

import android.graphics.Bitmap

/** R8's name for one compression target: the largest width and height, and the format. */
class b_2(val maxWidth: Int, val maxHeight: Int, val format: Bitmap.CompressFormat)
