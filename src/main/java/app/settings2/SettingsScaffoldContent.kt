/*
 * Places a settings panel centered on the right edge of the enclosing Box, taking 61.8% of its
 * height and 75% of its width. A faint tint of the theme's main color is drawn behind the list of
 * settings rows.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape

val SettingsScaffoldContent: @Composable BoxScope.(PaddingValues) -> Unit = {
    val panel = Modifier.align(Alignment.CenterEnd).fillMaxHeight(0.618f).fillMaxWidth(0.75f)
    Box(panel) {
        // matchParentSize makes this tint exactly as large as the panel without changing the
        // panel's measured size; because it is drawn first, it sits behind the settings content.
        Box(
            Modifier
                .background(Theme.current.main.copy(alpha = 0.1f), RectangleShape)
                .matchParentSize()
        )
        SettingsContent(content = SettingsListContent)
    }
}
