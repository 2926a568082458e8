package c5

import app.billing.AppSession
import app.billing.UserViewModel

/** R8's name for the holder of the session's user view model. */
object c_2 {
    val a: UserViewModel get() = AppSession.userViewModel
}
