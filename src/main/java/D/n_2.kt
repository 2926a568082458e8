package D

import android.content.Context
import coil3.ComponentRegistry
import coil3.Extras
import coil3.ImageLoader
import coil3.util.Logger

/** R8's name for Coil's ImageLoader.Builder; R8 reads and sets its private fields directly. */
typealias n_2 = ImageLoader.Builder

private fun ImageLoader.Builder.field(name: String): Any? =
    ImageLoader.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The application context. */
val ImageLoader.Builder.b: Context get() = field("application") as Context

/** The component registry. */
var ImageLoader.Builder.d: ComponentRegistry
    get() = field("componentRegistry") as ComponentRegistry
    set(value) {
        components(value)
    }

/** The logger. */
var ImageLoader.Builder.e: Logger?
    get() = field("logger") as Logger?
    set(value) {
        logger(value)
    }

/** The extras. */
val ImageLoader.Builder.f: Extras.Builder get() = extras

/** build(). */
fun ImageLoader.Builder.h(): ImageLoader = build()
