// Stands in for the media-picker library's video badge (no registry here serves the library): a
// play mark on a dark round backdrop.
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun VideoBadge(modifier: Modifier) {
    Box(modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape)) {
        Icon(Icons.Filled.PlayArrow, null, Modifier.padding(4.dp), tint = Color.White)
    }
}
