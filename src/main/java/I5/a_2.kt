package I5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** R8's name for the merged static holder; j is Modifier.clip(shape). */
object a_2 {
    @JvmStatic
    fun j(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)

    /** Modifier.clipToBounds(), beside clip in the same holder. */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.clipToBounds()
}
