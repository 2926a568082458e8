package app.billing

import androidx.compose.runtime.mutableStateOf
import app.ui.LoadState

/** The stage of the current purchase, which the payment page's button shows: LOADING while paying. */
object PurchaseStatus {
    val state = State()

    class State {
        val current = mutableStateOf<Any?>(LoadState.INPUT)
    }
}
