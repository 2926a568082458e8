package com.zalrelin.components.tools

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.popup.InfoBarMessage

/**
 * The app-wide UI state that MainActivity draws over every screen.
 */
object GlobalUiState {
    class Selection {
        val options = mutableStateOf<List<Any>?>(null)
    }

    val selection = Selection()
    val message = mutableStateOf<InfoBarMessage?>(null)
    val alert = mutableStateOf<String?>(null)
    val showPrimaryLayer = mutableStateOf(false)
    val showSecondaryLayer = mutableStateOf(false)
}

/** Shows the alert while it is set; OK clears it. */
@Composable
fun AlertHost(alert: MutableState<String?>) {
    val text = alert.value ?: return
    AlertDialog(
        onDismissRequest = { alert.value = null },
        confirmButton = { TextButton(onClick = { alert.value = null }) { Text("OK") } },
        text = { Text(text) }
    )
}
