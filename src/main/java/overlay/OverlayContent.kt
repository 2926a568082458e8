/*
 * Draws a green FPS label on a translucent black box, fed by two coroutines that share the frame
 * counter.
 */
package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.popup.CounterLoop
import app.popup.FpsSampler

/** The frame-rate overlay that the "isLZ" setting turns on. */
@Composable
fun OverlayContent() {
    // Both states are remembered, so they keep their values across recompositions of the label.
    val frames = remember { mutableIntStateOf(0) }
    val fps = remember { mutableIntStateOf(0) }
    // Keyed on Unit, each effect starts once when the overlay enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { CounterLoop(frames).run() }
    LaunchedEffect(Unit) { FpsSampler(frames, fps).run() }
    // Reading fps.intValue here makes the label recompose whenever fps changes.
    Text("FPS ${fps.intValue}", color = Color.Green, modifier = Modifier.background(Color(0x99000000)).padding(4.dp))
}
