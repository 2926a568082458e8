/*
 * Builds a dialog body and a settings save button as composable lambdas. dialogContent applies a
 * window side effect to the hosting dialog window. It then places a fading translucent layer,
 * built by animatedVisibilityContent, beneath the caller's content. saveButtonContent wraps a
 * loading button that saves the shared text state, and SaveButtonContent exposes that same lambda
 * as a Function2.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.locale.LocalizedStrings
import buttons.AppButtons
import com.zalrelin.components.tools.statusBarHeight
import effects.WindowSideEffect
import app.settings.SettingsScreen

/**
 * The window is null when this view is not hosted in a Compose dialog. The remembered effect is
 * rebuilt only when the window changes, and SideEffect reapplies it after every successful
 * composition.
 */
internal fun dialogContent(
    content: @Composable BoxScope.() -> Unit,
    visible: Boolean,
    onPress: () -> Unit,
): @Composable () -> Unit = {
    // The dialog's own window, if this content is hosted in a Compose dialog
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
    SideEffect(remember(window) { WindowSideEffect(10, window) })
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        var shown by remember { mutableStateOf(false) }
        // Runs once, when this content enters composition. AnimatedVisibility only plays fadeIn on
        // a false-to-true change, so starting with shown set to true would make the layer appear
        // without a fade.
        LaunchedEffect(Unit) { shown = true }
        // The height is the status bar height plus 100, used as dp; for example, 24 gives 124.dp.
        AnimatedVisibility(
            shown,
            Modifier.height((statusBarHeight().toFloat() + 100).dp).fillMaxWidth(),
            fadeIn(),
            fadeOut(),
            content = animatedVisibilityContent(onPress, visible),
        )
        // Composed after the layer, so it draws above it and receives pointer input first where
        // the two overlap.
        content()
    }
}

internal fun saveButtonContent(
    enabled: Boolean,
    screen: SettingsScreen,
    state: MutableState<String>,
): @Composable () -> Unit = {
    Box(Modifier.navigationBarsPadding()) {
        // The click passes the MutableState itself, so save reads whatever text it holds at click
        // time.
        AppButtons.LoadingButton(
            LocalizedStrings.getString2(2131756138),
            null,
            enabled,
            null,
            { screen.save(state) },
        )
    }
}

/** The save button as compiled callers build it: [saveButtonContent] for the nickname sheet. */
@Suppress("UNCHECKED_CAST")
class SaveButtonContent(enabled: Boolean, screen: SettingsScreen, state: MutableState<String>) :
    Function2<Composer, Int, Unit> by (saveButtonContent(enabled, screen, state) as Function2<Composer, Int, Unit>)
