package screens

import androidx.compose.runtime.Composable
import live.ui.LiveTopBar
import live.ui.StreamingBottomBar

/** The live scaffold's bars when none are given: the live top bar and the streaming bar. */
object LiveScaffoldDefaults {
    val TopBar: @Composable () -> Unit = { LiveTopBar() }
    val BottomBar: @Composable () -> Unit = { StreamingBottomBar() }
}
