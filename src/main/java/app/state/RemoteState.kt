package app.state

/** The state of something loaded from elsewhere. */
sealed class RemoteState {
    object Empty : RemoteState()
    object Pending : RemoteState()
    class Ready(val payload: Any?, val extra: Any?) : RemoteState()
    class Broken(val payload: Any?, val extra: Any?) : RemoteState()
}

/** The same states, as a view shows them (ChatUiLib.toRuntimeType maps one to the other). */
sealed class ViewState {
    object Empty : ViewState()
    object Pending : ViewState()
    class Ready(val payload: Any?, val extra: Any?) : ViewState()
    class Broken(val payload: Any?, val extra: Any?) : ViewState()
}
