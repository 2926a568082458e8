package D

/** R8's name for the permission request's result callback, app.dispatch.CallbackDispatcher. */
typealias k_2 = app.dispatch.CallbackDispatcher
