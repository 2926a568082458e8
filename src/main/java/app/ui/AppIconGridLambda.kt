/*
 * Builds a key lambda and an item lambda over every AppIcon entry, then passes them with the entry
 * count to the grid scope.
 */
package app.ui

import app.billing.AppSession
import app.settings.SettingsScreen
import com.zalrelin.fakelive.manager.AppIcon
import x0.o
import androidx.compose.foundation.lazy.grid.LazyGridScope

class AppIconGridLambda(
    private val viewModel: SettingsScreen,
    private val columns: Int,
    private val selectedIcon: AppIcon,
) : (LazyGridScope) -> Any {
    override fun invoke(scope: LazyGridScope): Any {
        val entries = AppIcon.entries
        val count = entries.size
        val keyLambda = IconGridKeyLambda(25, entries)
        // The like counter is read once, when this grid content runs. Its value becomes the share
        // count that IconGridItemLambda compares against each icon's requirement.
        val itemContent = IconGridItemLambda(entries, viewModel, AppSession.getInstance().likeCounter.count(), selectedIcon)
        scope.o(count, null, keyLambda, Z0.d_2(699646206, itemContent, true))
        return Unit
    }
}
