package app.settings2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The composable singletons of this package that MultiBlockLambda's list (kind 0) uses: itemContent
 * is its fixed middle item, a gap between the capture card and the capture (guess: it takes no inputs).
 */
object SettingsComposables {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
}
