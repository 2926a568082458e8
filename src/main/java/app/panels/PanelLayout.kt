// Part of the camera input page (PaymentScreen variant 0).
package app.panels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stacks two slots in a full-size column: the panel gets a fixed height read as dp (panelHeight
 * 240 gives 240 dp) and the content gets every pixel left above it.
 */
@Composable
fun PanelLayout(panelHeight: Int, panel: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // With weight(1f) the content box is measured after the fixed panel, so with panelHeight 0
        // the content fills the whole column.
        Box(Modifier.weight(1f)) { content() }
        Box(Modifier.height(panelHeight.dp)) { panel() }
    }
}

@Composable
fun PickResultEffect(onResult: (Any?) -> Unit) {}

fun onPickResult(screen: Any, result: Any?) {}
