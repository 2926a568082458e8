/*
 * Gives the navigator a short name and draws a top bar: a full-width row padded 16 dp across and 8
 * dp down, with the title first and the actions last.
 */
package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import app.theme.Fonts

/**
 * Same type as the tools AppNavigator, so either name works.
 */
typealias AppNavigator = com.zalrelin.components.tools.AppNavigator

/** A top bar: the one-line [title] (nothing while it is null) and the [actions] at its end. */
@Composable
fun CCNormalNavigationBar(title: String?, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title only the width the actions leave, so a long title is cut with
        // an ellipsis instead of pushing the actions off the row.
        Text(title ?: "", Modifier.weight(1f), color = AppPalette.textPrimary, style = Fonts.f1b.style(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        actions()
    }
}
