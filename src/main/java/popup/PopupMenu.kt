/*
 * Passes a popup menu straight through to Material 3's DropdownMenu.
 */
package popup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

/**
 * The menu shows only while expanded is true, so onDismissRequest must clear whatever the caller
 * passes as expanded.
 */
@Composable
fun PopupMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
