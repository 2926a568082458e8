package D

import android.content.Context
import coil3.ImageLoader

/** ImageLoader.Builder's application context (private in Coil), which R8 reads directly. */
val ImageLoader.Builder.b: Context
    get() = ImageLoader.Builder::class.java.getDeclaredField("application").apply { isAccessible = true }.get(this) as Context
