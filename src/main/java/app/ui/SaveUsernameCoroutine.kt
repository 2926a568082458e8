/*
 * Reads the username state once. When the name has at least two characters, it stores that name as
 * the session user's nickname. It then calls SettingsSync.sync(3) whether or not the nickname was
 * saved.
 */
package app.ui

import androidx.compose.runtime.State
import app.billing.AppSession
import app.settings.SettingsScreen
import com.zalrelin.components.tools.SettingsSync

class SaveUsernameCoroutine(
    private val screen: SettingsScreen,
    private val usernameState: State<String>,
) {

    suspend operator fun invoke() {
        val username = usernameState.value
        with(screen) {
            if (username.length > 0 && username.length >= 2) {
                AppSession.userViewModel.let { user ->
                    user.setUser(user.getUser().copy(nickname = username))
                }
            }
            SettingsSync.sync(3)
        }
    }
}
