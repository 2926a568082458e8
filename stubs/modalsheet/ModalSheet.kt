// Stands in for the modalsheet library's ModalSheet(data, ...), which no registry here serves: a
// bottom sheet drawn in the window over the screen, with a scrim; it slides in while data is
// non-null and out when data becomes null. Back or a tap on the scrim dismisses a cancelable sheet
// when confirmChange accepts it. Below it, the library's compiled overloads that its own restart
// lambdas (app.sheet) call with an explicit composer: by visibility, by data, and by a Material
// ModalBottomSheetState.
@file:OptIn(ExperimentalMaterialApi::class)

package modalsheet

import R0.call
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun <T : Any> ModalSheet(
    data: T?,
    confirmChange: (Any?) -> Any?,
    cancelable: Boolean,
    onDismiss: () -> Any?,
    backgroundColor: Color,
    content: @Composable ColumnScope.(T) -> Unit,
) {
    // The last data stays drawn while the sheet slides out.
    var shown by remember { mutableStateOf(data) }
    if (data != null) shown = data
    val last = shown ?: return
    val dismiss = { if (cancelable && confirmChange(false) != false) onDismiss() }
    BackHandler(enabled = data != null) { dismiss() }
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(data != null, enter = fadeIn(), exit = fadeOut()) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(null, null) { dismiss() })
        }
        AnimatedVisibility(
            data != null, Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it }, exit = slideOutVertically { it }
        ) {
            Column(Modifier.fillMaxWidth().background(backgroundColor)) { content(last) }
        }
    }
}

/**
 * ModalSheet(visible, onVisibleChange, ...): the sheet above, shown while [visible]; a dismissal asks
 * [onVisibleChange] with false first. Elevation in dp and colours packed, as compiled code passes them.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModalSheet(
    visible: Boolean, onVisibleChange: (Any?) -> Any?, cancelable: Boolean, onDismiss: () -> Any?, shape: Shape,
    elevation: Float, backgroundColor: Long, contentColor: Long, scrimColor: Long, windowInsets: WindowInsets,
    content: ComposableLambda, composer: Composer, changed: Int
) = composer.call {
    val sheetContent = content as @Composable ColumnScope.() -> Unit
    ModalSheet(if (visible) Unit else null, onVisibleChange, cancelable, onDismiss, Color(backgroundColor.toULong())) { _: Unit ->
        sheetContent()
    }
}

/** ModalSheet(data, onDataChange, ...): the sheet above for [data], with compiled code's arguments. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModalSheet(
    data: Any?, onDataChange: (Any?) -> Any?, cancelable: Boolean, onDismiss: () -> Any?, shape: Shape,
    elevation: Float, backgroundColor: Long, contentColor: Long, scrimColor: Long, windowInsets: WindowInsets,
    content: ComposableLambda, composer: Composer, changed: Int
) = composer.call {
    ModalSheet(
        data, onDataChange, cancelable, onDismiss, Color(backgroundColor.toULong()),
        content as @Composable ColumnScope.(Any) -> Unit
    )
}

/**
 * ModalSheet(sheetState, onDismiss, ...): Material's ModalBottomSheetLayout driven by [sheetState], inside
 * [windowInsets]; back calls [onDismiss] while the sheet is visible.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModalSheet(
    sheetState: ModalBottomSheetState, onDismiss: () -> Any?, shape: Shape, elevation: Float, backgroundColor: Long,
    contentColor: Long, scrimColor: Long, windowInsets: WindowInsets, content: ComposableLambda, composer: Composer,
    changed: Int
) = composer.call {
    BackHandler(enabled = sheetState.isVisible) { onDismiss() }
    ModalBottomSheetLayout(
        content as @Composable ColumnScope.() -> Unit, Modifier.windowInsetsPadding(windowInsets), sheetState, true,
        shape, elevation.dp, Color(backgroundColor.toULong()), Color(contentColor.toULong()), Color(scrimColor.toULong())
    ) {}
}
