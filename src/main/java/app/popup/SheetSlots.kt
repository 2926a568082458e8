/*
 * Callable sheet slots in which kind picks what to draw: nothing, a full-width 200 dp spacer, a 20
 * dp close icon, or a 32 dp circular back button. The shared navBarActions instance is the back
 * button. Its content invokes the buttonIcon instance, so the button shows the close icon, and
 * pressing it calls AppNavigator.back().
 */
package app.popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.components.CCButton
import app.icons.AppIcon
import app.icons.AppIcons
import app.navigation.AppNavigator
import app.theme.AppTheme
import app.ui.modifier.outline

class SheetSlots(
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kind 0, and any kind above 4, draws nothing.
            0 -> Unit
            // Kinds 1 and 2 draw the same spacer, so sheetBody and sheetSpacer look identical.
            1 -> Spacer(Modifier.fillMaxWidth().height(200.dp))
            2 -> Spacer(Modifier.fillMaxWidth().height(200.dp))
            3 -> AppIcon(AppIcons.Close, Modifier.size(20.dp), AppTheme.colors.foreground)
            4 -> CCButton(
                onClick = { AppNavigator.back() },
                color = AppTheme.colors.background,
                modifier = Modifier
                    .outline(CircleShape, AppTheme.colors.foreground)
                    .clip(CircleShape)
                    .size(32.dp),
                content = { buttonIcon(this) }
            )
            else -> Unit
        }
    }

    companion object {
        val emptySheet: SheetSlots = SheetSlots(0)
        val sheetBody: SheetSlots = SheetSlots(1)
        val sheetSpacer: SheetSlots = SheetSlots(2)
        val buttonIcon: SheetSlots = SheetSlots(3)
        val navBarActions: SheetSlots = SheetSlots(4)
    }
}
