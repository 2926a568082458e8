package app.actions

import androidx.compose.runtime.MutableState
import io.ktor.client.engine.HttpClientEngineConfig

/** An engine configure block, as Ktor's HttpClientConfig.engine chains them. */
typealias ConfigCallback = HttpClientEngineConfig.() -> Unit

/** Ktor HttpClientConfig's default configure block, `{}`: it does nothing. */
class DefaultConfigBlock(val kind: Int) : J7.c_2<Any?, Any?> {
    override fun i(value: Any?): Any? = Unit
}

/** MutableState's setter for a popup's content, which the merged code passes as a Function0. */
fun MutableState<(() -> Unit)?>.setValue(value: () -> Any?) {
    this.value = { value() }
}
