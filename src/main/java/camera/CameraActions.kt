package camera

import app.permission.PermissionResultHandler
import app.settings.SettingsScreen
import com.zalrelin.components.tools.AppNavigator

/** R8-merged camera actions; kind 18 goes live (SettingsScreen(7)) once the camera is granted. */
class CameraActions(val kind: Int) : PermissionResultHandler {
    override fun onResult(allGranted: Boolean, denied: ArrayList<*>) {
        if (allGranted) AppNavigator.push(SettingsScreen(7))
    }
}
