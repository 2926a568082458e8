package app.common

import R0.call
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.text.withColor as styleWithColor
import app.theme.AppPalette

/** A screen with an optional top and bottom bar around its content. */
@Composable
fun AppScaffold(
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color = AppPalette.background,
    content: @Composable BoxScope.() -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides AppPalette.textPrimary) {
        Scaffold(topBar = topBar, bottomBar = bottomBar, containerColor = backgroundColor) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) { content() }
        }
    }
}

/** A launcher for picking content of the MIME type given to launch; the pick, or null, goes to [onResult]. */
@Composable
fun rememberImagePicker(onResult: (Uri?) -> Unit): ManagedActivityResultLauncher<String, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onResult)

object UiKit {
    fun withColor(style: TextStyle, color: Color): TextStyle = style.styleWithColor(color)

    /** Draws the modal's content while it has one. */
    @JvmStatic
    fun ModalStateView(state: app.state.ModalState, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call { state.content.value?.invoke() }
}
