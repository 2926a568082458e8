/*
 * Gives the session's user view model, read from AppSession each time current is accessed.
 */
package manager

import app.billing.AppSession

object UserStore {
    val current get() = AppSession.userViewModel
}
