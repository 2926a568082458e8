package menu

import R0.call
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalette

/** Menu and popup pieces the compiled popup code calls. */
object MenuViews {
    /** Back presses go to [onBack] while [enabled]. */
    @Composable
    fun PopupBackHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

    /** The menu container: a rounded card column that holds the menu's items. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CCMenuContentWrap(content: Function3<*, *, *, *>, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.background(AppPalette.surface, RoundedCornerShape(12.dp)).padding(vertical = 8.dp)) {
            (content as @Composable ColumnScope.() -> Unit)()
        }
    }
}
