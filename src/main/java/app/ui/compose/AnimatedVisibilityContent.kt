package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import app.theme.appColors

// Full-size translucent layer; presses on it go to DismissPointerHandler.
internal fun animatedVisibilityContent(
    onPress: () -> Unit,
    visible: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val handler = remember(visible, onPress) { DismissPointerHandler(onPress, visible) }
    Box(
        Modifier.pointerInput(Unit, handler)
            .background(appColors().overlay.copy(alpha = 0.15f), RectangleShape)
            .fillMaxSize()
    )
}
