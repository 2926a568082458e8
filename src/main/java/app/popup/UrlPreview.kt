/*
 * A screen that shows a URL in a WebView under a navigation bar. content builds the WebView state
 * and navigator, then passes the state to PanelContent kind 0 for the top bar. That kind calls
 * back into renderBody, whose actions slot adds the back button from SheetSlots.
 */
package app.popup

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.navigation.CCNormalNavigationBar
import app.scaffold.PageScaffold
import app.theme.AppTheme
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import screens.BaseScreen

class UrlPreview(
    val url: String,
    val title: String
) : BaseScreen() {

    @Composable
    override fun content() {
        val view = LocalView.current
        // Runs once when the screen enters composition and drops any focus held in the host view.
        LaunchedEffect(Unit) {
            view.clearFocus()
        }
        // The same state feeds both the WebView and the top bar, so the bar can show the loaded
        // page's title when no title was given.
        val webViewState = rememberWebViewState(url)
        val navigator = rememberWebViewNavigator()
        PageScaffold(
            topBar = { PanelContent(0, this, webViewState)() },
            bottomBar = {},
            content = { WebView(state = webViewState, navigator = navigator) }
        )
    }

    /**
     * Navigation bar showing [title], or the page title when [title] is empty.
     */
    @Composable
    fun renderBody(state: WebViewState) {
        CCNormalNavigationBar(
            title = if (title.isEmpty()) state.pageTitle else title,
            modifier = Modifier.background(AppTheme.colors.background),
            actions = { SheetSlots.navBarActions(this) }
        )
    }
}
