package X4

/** R8's name for the user view model that takes the picked avatar image. */
typealias l_2 = app.billing.UserViewModel
