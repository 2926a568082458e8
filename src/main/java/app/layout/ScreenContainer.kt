/*
 * Lays out a page as a full-screen column on the app background, inset past the system bars plus
 * 16 dp, with its children 16 dp apart.
 */
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalette

/** A full-screen padded column on the page background. */
@Composable
fun ScreenContainer(content: @Composable ColumnScope.() -> Unit) {
    // Children that set no colour of their own take the primary text colour as their content
    // colour.
    CompositionLocalProvider(LocalContentColor provides AppPalette.textPrimary) {
        // The background comes before systemBarsPadding, so it also fills the area under the bars
        // while the content stays inset.
        Column(
            modifier = Modifier.fillMaxSize().background(AppPalette.background).systemBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content
        )
    }
}
