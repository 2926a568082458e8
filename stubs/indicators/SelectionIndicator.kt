// Stands in for the media-picker library's selection indicator (no registry here serves the
// library): a round mark on an item, filled when picked, showing the pick order when several may be
// picked and a tick otherwise; a tap calls onClick.
package indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppPalette

@Composable
fun SelectionIndicator(modifier: Modifier, order: Int, multiSelect: Boolean, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier.size(22.dp).fill(selected).border(1.5.dp, Color.White, CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            if (multiSelect) Text("$order", color = Color.White, fontSize = 12.sp)
            else Icon(Icons.Filled.Check, null, Modifier.size(14.dp), tint = Color.White)
        }
    }
}

private fun Modifier.fill(selected: Boolean): Modifier =
    background(if (selected) AppPalette.accent else Color.Black.copy(alpha = 0.2f), CircleShape)
