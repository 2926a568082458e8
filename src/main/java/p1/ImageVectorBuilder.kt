package p1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector.Builder under the name R8 gave it, for Java callers. The arguments are
 * those of its default-arguments constructor: name, width and height in dp, viewport width and
 * height, tint colour, tint blend mode, autoMirror, and the mask of defaulted arguments. Mask bit
 * 32 keeps the default tint colour; the blend mode is always the default (bit 64, SrcIn), the only
 * one the code asks for.
 */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: ImageVectorBuilder, nodes: List<*>, fill: k1.SolidColor): ImageVectorBuilder = addPath(builder, nodes as List<PathNode>, fill)

        /** Adds a path of the given nodes filled with the brush; other path settings keep their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: k1.SolidColor): ImageVectorBuilder =
            builder.apply { this.builder.addPath(nodes, fill = fill.brush) }
    }
}
