package app.billing

import com.zalrelin.fakelive.model.CCUser

/**
 * The app's store under the name the live chat and the chat-line handler use: the user is the
 * session's, and chatTexts and messages are BarrageStore's generated chat lines.
 */
object AppRepository {
    @JvmStatic
    val instance get() = this

    val user: CCUser get() = AppSession.currentUser()

    val chatTexts get() = BarrageStore.barrageCache

    val messages get() = BarrageStore.barrageCache
}
