package app.billing

import androidx.compose.runtime.mutableStateOf
import app.api.ApiService
import com.zalrelin.fakelive.model.CCConfig

/** A value read through e(), as the compiled code reads a state. */
fun interface Current<T> {
    fun e(): T
}

/** The app config from the server's live/app_config; a default config until load() gets one. */
object AppConfigStore {
    val current = mutableStateOf(CCConfig())

    @JvmField
    val config = Current { current.value }

    suspend fun load() {
        ApiService.fetchAppConfig().data?.let { current.value = it }
    }
}
