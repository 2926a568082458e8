/*
 * Keeps the current user and the share count as Compose state. Every user change goes through
 * updateUser, which sets the state at once and saves the user on the IO dispatcher.
 */
package app.billing

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.zalrelin.fakelive.model.CCUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.BaseViewModel

class UserViewModel: BaseViewModel() {
    val userState = mutableStateOf(CCUser())

    /**是否同步用户猫点*/
    val shouldSync:Boolean =true

    /**用户的分享次数*/
    @JvmField
    val shareCount = mutableIntStateOf(0)

    /** Loads the profile: MMKV, then the profile file, then a blank user; then logs in. */
    suspend fun loadUserProfile() = LoadUserProfileLambda(this).invoke()

    /**
     * Same as updateUser, so it also triggers a save.
     */
    fun setUser(model: CCUser) = updateUser(model)

    fun getUser(): CCUser {
        return userState.value
    }

    fun updateUser(model: CCUser) {
        userState.value = model
        // The save runs in viewModelScope, so a save still pending when the ViewModel is cleared
        // is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            SaveUserProfileLambda(model).invoke()
        }
    }
}
