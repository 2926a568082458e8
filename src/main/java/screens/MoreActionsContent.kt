/*
 * Builds two items for the streaming bar's overflow menu; each click does its action and then sets
 * showMenu to false, which closes the menu the caller draws from it. Labels are looked up through
 * LocalizedStrings on every composition.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.locale.LocalizedStrings
import app.midavo.ui.ActionDispatcher
import com.zalrelin.fakelive.R
import app.midavo.ui.FakeLiveViewModel

/** The more-actions menu of the streaming bar: switching the camera, sharing the app. A pick closes the menu. */
@Composable
fun MoreActionsContent(viewModel: FakeLiveViewModel, showMenu: MutableState<Boolean>) {
    // Flips frontCamera between true and false, so repeated taps alternate cameras.
    DropdownMenuItem(
        text = { Text(LocalizedStrings.getString(R.string.app_camera_switch)) },
        leadingIcon = { Icon(Icons.Filled.Cameraswitch, null) },
        onClick = {
            viewModel.frontCamera.value = !viewModel.frontCamera.value
            showMenu.value = false
        }
    )
    // Creates ActionDispatcher with 10 and invokes it at once on every click, before closing the
    // menu.
    DropdownMenuItem(
        text = { Text(LocalizedStrings.getString(R.string.live_share)) },
        leadingIcon = { Icon(Icons.Filled.Share, null) },
        onClick = {
            ActionDispatcher(10)()
            showMenu.value = false
        }
    )
}
