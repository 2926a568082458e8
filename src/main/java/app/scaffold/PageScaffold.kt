/*
 * Stacks a top bar, a flexible content area and a bottom bar in a full-size column on the palette
 * background.
 */
package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalette

/** A full page: [topBar], then [content] taking the height left, then [bottomBar]. */
@Composable
fun PageScaffold(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppPalette.background)) {
        topBar()
        // weight(1f) gives this box all the height the two bars leave, so the bottom bar stays at
        // the column's end even when the content is short.
        Box(Modifier.fillMaxWidth().weight(1f)) { content() }
        bottomBar()
    }
}
