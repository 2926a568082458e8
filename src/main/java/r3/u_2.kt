package r3

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** R8's name for Coil's SingletonImageLoader.Factory, whose newImageLoader R8 named a. */
interface u_2 : SingletonImageLoader.Factory {
    fun a(context: Context): ImageLoader

    override fun newImageLoader(context: Context): ImageLoader = a(context)
}
