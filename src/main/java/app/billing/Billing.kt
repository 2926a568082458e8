package app.billing

import com.zalrelin.fakelive.model.CCUser

/** The user session under the name the recording detection uses. */
object Billing {
    val instance get() = this

    fun currentState(): CCUser = AppSession.currentUser()
}
