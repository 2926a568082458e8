package message

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.popup.InfoBarContent
import app.popup.InfoBarMessage
import app.popup.ScheduleHideLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

/** How long the info bar shows a message, in ms. */
const val MESSAGE_TIMEOUT = 2500L

/**
 * The info bar at the top of the window: each new message shows, then hides after
 * [MESSAGE_TIMEOUT] unless it is a loading message; a tap hides it and goes to onDismiss.
 */
@Composable
fun MessageBar(message: InfoBarMessage?, backgroundColor: Long, onDismiss: (InfoBarMessage) -> Unit) {
    val visible = remember { mutableStateOf(false) }
    val hideJob = remember { Ref.ObjectRef<Job?>() }
    // The last message stays drawn while the bar fades out.
    var shown by remember { mutableStateOf(message) }
    LaunchedEffect(message) {
        visible.value = message != null
        if (message != null) {
            shown = message
            // The timer runs on the main thread's handler, whose clock the app's other timers share.
            ScheduleHideLambda(hideJob, MESSAGE_TIMEOUT, message, visible)(this + Dispatchers.Main)
        }
    }
    AnimatedVisibility(visible.value, enter = fadeIn(), exit = fadeOut()) {
        val current = shown ?: return@AnimatedVisibility
        InfoBarContent(current, backgroundColor) { visible.value = false; onDismiss(it) }(currentComposer, 0)
    }
}
