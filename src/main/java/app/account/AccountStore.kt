package app.account

import app.billing.AppSession
import app.billing.Current

/** The signed-in user as AppSession holds it; state.e() reads the current CCUser. */
object AccountStore {
    @JvmField
    val state = Current { AppSession.currentUser() }
}
