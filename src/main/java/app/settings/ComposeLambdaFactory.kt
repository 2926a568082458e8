/*
 * Builds composable content lambdas for a button, a list item and dropdown menus, each closing
 * over a MutableState that the caller owns. The lambdas read the state's value while composing, so
 * a change to it recomposes them. Their click handlers write back to the same state, which is how
 * selections and dismissals reach the caller.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.components.CCActionButton
import app.components.CCDropdownMenuItem
import app.components.LoadingIndicator
import com.zalrelin.components.tools.DisplayMode as DisplayOption
import app.theme.appColors
import com.zalrelin.components.tools.ToolOption
import java.io.File

/**
 * Content of the capture CCButton: a bordered circle, with a loading indicator while [capturing] is set.
 */
fun captureButtonContent(capturing: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    Box(
        Modifier
            .border(1.dp, appColors().accent, CircleShape)
            .padding(4.dp)
            .clip(CircleShape)
            .background(appColors().accent)
            .size(56.dp)
    )
    if (capturing.value) {
        // Shown only while capturing is true, and emitted after the circle in the same RowScope.
        LoadingIndicator()
    }
}

/**
 * List item shown once a screenshot file is present.
 */
fun screenshotResultItem(screenshot: MutableState<File?>): @Composable LazyItemScope.() -> Unit = {
    if (screenshot.value != null) {
        // Nothing is emitted while screenshot is null.
        Column {
            Text("截图成功")
            // Clearing screenshot to null makes the if above fail on the next composition, which
            // removes this item's content.
            CCActionButton(
                onClick = { screenshot.value = null },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * CCDropdownMenu entries, one per [DisplayOption].
 */
fun displayOptionMenuContent(selected: MutableState<DisplayOption>): @Composable ColumnScope.() -> Unit = {
    for (option in DisplayOption.entries) {
        // Each iteration's option is a separate val, so each entry's click stores its own option.
        CCDropdownMenuItem(onClick = { selected.value = option }) {
            Text(option.toString())
        }
    }
}

/**
 * CCDropdownMenu entries, one per [ToolOption].
 */
fun toolOptionMenuContent(selected: MutableState<ToolOption>): @Composable ColumnScope.() -> Unit = {
    for (option in ToolOption.entries) {
        // Same pattern as the display menu, over ToolOption instead.
        CCDropdownMenuItem(onClick = { selected.value = option }) {
            Text(option.toString())
        }
    }
}
