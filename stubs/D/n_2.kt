// Stands in for Coil's ImageLoader.Builder (io.coil-kt.coil3), which no registry here serves: only
// the application context (b) that its memory cache is sized from.
package D

import android.content.Context

class n_2(context: Context) {
    @JvmField
    val b: Context = context.applicationContext
}
