package app.panel

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Popup
import app.node.PanelHost

/** Whether a panel is shown, and with which items. */
sealed class PanelPhase {
    object Hidden : PanelPhase()
    class Shown(val items: List<@Composable () -> Unit>) : PanelPhase()
}

class PanelState(initial: PanelPhase = PanelPhase.Hidden) {
    val phase: MutableState<PanelPhase> = mutableStateOf(initial)
}

/** The items a shown panel draws. */
class PanelModel(val items: List<@Composable () -> Unit>)

object PanelDefaults {
    /** The pointerInput key of the tap detector around a panel's content. */
    val GestureKey = Any()
}

/** The panel: its items in a column, in a popup placed by [host]; a dismiss request calls [onDismiss]. */
@Composable
fun PanelContent(model: PanelModel, onDismiss: () -> Unit, host: PanelHost) {
    Popup(popupPositionProvider = host.positionProvider, onDismissRequest = onDismiss) {
        Column {
            model.items.forEach { it() }
        }
    }
}
