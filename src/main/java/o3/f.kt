package o3

import coil3.size.Dimension
import coil3.size.Size

/** R8's name for Coil's Size. */
typealias f = Size

/** Size.ORIGINAL. */
val Size.Companion.c: Size get() = Size.ORIGINAL

/** The width. */
val Size.a: Dimension get() = width

/** The height. */
val Size.b: Dimension get() = height
