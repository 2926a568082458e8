/*
 * A Material 3 bottom sheet in the palette's sheet and primary text colours, composed only while
 * visible is true.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.theme.AppPalette

/** A bottom sheet of choices, shown while [visible]; dismissing it calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionSheet(visible: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // When visible turns false, the sheet leaves composition at once, so it goes without a hide
    // animation.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            containerColor = AppPalette.sheetBackground,
            contentColor = AppPalette.textPrimary,
            content = content
        )
    }
}
