package app.billing

import com.zalrelin.components.tools.UiUtils
import com.zalrelin.fakelive.model.CCUser
import java.io.File

/**
 * The user session. UserStore is another name for it.
 */
object AppSession {
    val userViewModel by lazy { UserViewModel() }

    @JvmStatic
    fun getInstance() = this

    fun currentUser(): CCUser = userViewModel.getUser()

    /** The session and its user, under the names the midavo ActionDispatcher reads them by. */
    @get:JvmName("instance")
    val instance get() = this
    val model: CCUser get() = currentUser()

    /** Counts the user's shares, which unlock the app icons. */
    val likeCounter = ShareCounter()

    class ShareCounter {
        fun count(): Int = userViewModel.shareCount.intValue
    }

    /** When the share sheet was opened, or 0 when no share is pending. */
    var shareStartTime = 0L

    val directory: File get() = UiUtils.getAppContext().filesDir

    fun saveUser(user: CCUser) = userViewModel.updateUser(user)

    val store get() = this

    fun user(): CCUser = currentUser()
}
