package n6

/** R8's name for an image value (a Compose ImageBitmap). */
typealias a_2 = androidx.compose.ui.graphics.ImageBitmap
