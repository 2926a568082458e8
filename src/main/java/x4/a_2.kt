package x4

import R0.call
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.theme.AppPalette

/** R8's name for the theme's text helpers. */
object a_2 {
    /** [style] in the theme's text colour. */
    @JvmStatic
    fun D(style: TextStyle, composer: Composer?): TextStyle = style.merge(TextStyle(color = AppPalette.textPrimary))

    /** The image content of an image scope: [painter] with the scope's content description. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(scope: c6.p_2, modifier: Modifier, painter: Painter, composer: Composer, changed: Int) =
        composer.call { Image(painter, scope.b, modifier) }
}

/** buildSerialDescriptor(name, kind, typeParameters, builder). */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun a_2.o(
    name: String,
    kind: kotlinx.serialization.descriptors.SerialKind,
    typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
    builder: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit
): kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters, builder = builder)
