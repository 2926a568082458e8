package app.billing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** Runs payments in its scope and keeps the latest payment answer, which the payment page shows. */
object PaymentManager : ViewModel() {
    val result = mutableStateOf<Any?>(null)
}
