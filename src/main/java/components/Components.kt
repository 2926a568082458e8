package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dev.chrisbanes.haze.HazeState

/** A drawable resource drawn as an icon in one colour. */
@Composable
fun ResIcon(id: Int, modifier: Modifier = Modifier, tint: Color) =
    Icon(painterResource(id), contentDescription = null, modifier = modifier, tint = tint)

/** A drawable resource drawn as it is. */
@Composable
fun ResImage(id: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Image(painterResource(id), contentDescription = null, modifier = modifier, contentScale = contentScale)

@Composable
fun VectorIcon(icon: ImageVector, modifier: Modifier = Modifier, tint: Color) =
    Icon(icon, contentDescription = null, modifier = modifier, tint = tint)

/** A bar over the content in the given colour, as the haze areas draw it. */
fun hazeBackground(color: Color, haze: HazeState, block: (HazeState.() -> Unit)? = null): Modifier {
    haze.tint = color
    block?.invoke(haze)
    return Modifier.background(color.copy(alpha = 0.6f))
}
