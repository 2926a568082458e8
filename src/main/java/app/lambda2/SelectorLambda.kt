/*
 * Dispatches on selector to one of many small one-argument callbacks: HTTP client setup, request
 * headers, query formatting, length measures, image-result to bitmap work, and reads or updates of
 * the current user. Client setup chains instances: selector 7 installs timeout, default-request
 * and response-validation plugins whose config blocks build new instances with 8, 9 and 10, and
 * selector 11 does the same with JSON content negotiation and 12. Several branches only cast their
 * argument and return u7.z_2.a, so an argument of the wrong type fails with ClassCastException. An
 * instance holds no state besides selector.
 */
package app.lambda2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.icu.util.TimeZone
import app.billing.AppSession
import app.locale.LocalizedStrings
import app.network.NetworkConfig
import app.network.ResponseErrorHandler
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.writePacket
import json.JsonHolder
import com.android.billingclient.api.Purchase
import com.zalrelin.components.tools.UiImage
import com.zalrelin.components.tools.GlobalUiState as UiState
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.GiftEffectModel
import r3.a
import r3.e
import r3.f
import r3.l
import coil3.request.ImageResult
import coil3.request.SuccessResult

class SelectorLambda(
    val selector: Int
) : J7.c_2<Any?, Any?> {

    override fun i(value: Any?): Any? = when (selector) {
        0 -> {
            // Only the cast has an effect: a value that is not a Map.Entry throws, any entry
            // yields true.
            value as Map.Entry<*, *>
            true
        }
        1 -> {
            UiState.message.value = null
            u7.z_2.a
        }
        2 -> (value as Iterable<*>).iterator()
        // The bound 2147418112 plus 65536 gives results from 65536 up to 2147483647
        // (Int.MAX_VALUE), never below 65536.
        3 -> kotlin.random.Random.nextInt(2147418112) + 65536
        4 -> value
        5 -> when (value) {
            null -> true
            else -> false
        }
        6 -> {
            val headers = value as HeadersBuilder
            // 16 random lowercase letters
            var traceId = ""
            // Each pass draws an index in 0..25, so every letter can appear and the id has 26^16
            // possible values.
            repeat(16) {
                val range = IntRange(0, 25)
                val str = "abcdefghijklmnopqrstuvwxyz"
                val random = kotlin.random.Random.Default
                val letter = str[range.random(random)]
                traceId += letter
            }
            headers.append("traceId", traceId)
            headers.append("channel", "android")
            headers.append("imei", NetworkConfig.androidId)
            // rawOffset is the standard offset in milliseconds without daylight saving, so a UTC+2
            // zone sends "7200000".
            headers.append("timezone", TimeZone.getDefault().rawOffset.toString())
            headers.append("x-language", LocalizedStrings.languageModel.currentLanguage.code)
            u7.z_2.a
        }
        7 -> {
            val config = value as HttpClientConfig<*>
            // Each plugin block makes a fresh SelectorLambda and hands it its own config receiver,
            // so selectors 8 to 10 run only through this path.
            config.install(HttpTimeout) { SelectorLambda(8).i(this) }
            config.install(DefaultRequest) { SelectorLambda(9).i(this) }
            config.install(HttpCallValidator) { SelectorLambda(10).i(this) }
            u7.z_2.a
        }
        8 -> {
            val config = value as HttpTimeoutConfig
            // The same 60000 value goes to the request, connect and socket timeouts; each setter
            // checks the value.
            val timeout: Long? = 60000L
            config.requestTimeoutMillis = timeout
            config.connectTimeoutMillis = timeout
            config.socketTimeoutMillis = timeout
            u7.z_2.a
        }
        9 -> {
            NetworkConfig.configureRequest(value as DefaultRequest.DefaultRequestBuilder)
            u7.z_2.a
        }
        10 -> {
            (value as HttpCallValidatorConfig).validateResponse(ResponseErrorHandler(2, null))
            u7.z_2.a
        }
        11 -> {
            val config = value as HttpClientConfig<*>
            // Serialization uses the shared JsonHolder.json instance, and default request settings
            // come from selector 12.
            config.install(ContentNegotiation) { json(JsonHolder.json) }
            config.install(DefaultRequest) { SelectorLambda(12).i(this) }
            u7.z_2.a
        }
        12 -> {
            NetworkConfig.configureRequest(value as DefaultRequest.DefaultRequestBuilder)
            u7.z_2.a
        }
        13 -> {
            val pair = value as Pair<*, *>
            val key = pair.first as String
            val paramValue = pair.second
            // Formats a query-style pair: ("page", 2) gives "page=2" and ("flag", null) gives just
            // "flag".
            if (paramValue != null) "$key=$paramValue" else key
        }
        // Length of the pair's key; a key that is not a String throws.
        14 -> ((value as Pair<*, *>).first as String).length
        18 -> (value as CharSequence).length
        19 -> (value as HttpMethod).value.length
        20 -> {
            value as Float
            u7.z_2.a
        }
        21 -> {
            value as Purchase
            u7.z_2.a
        }
        // The safe cast yields null when the value is not a CoroutineDispatcher.
        22 -> (value as kotlin.coroutines.CoroutineContext.Element?) as? kotlinx.coroutines.CoroutineDispatcher
        23 -> {
            val state = value as ImageResult
            if (state is SuccessResult) {
                val image = state.image
                if (image != null) {
                    val width = image.f()
                    val height = image.e()
                    // Takes the config from image.a only when image is r3.a_2 and that config is
                    // non-null, else ARGB_8888.
                    val config = (if (image is r3.a_2) image.a.config else null) ?: Bitmap.Config.ARGB_8888
                    // Reuse the image's own bitmap only when it already matches size and config
                    val bitmap = if (image !is r3.a_2 || image.a.width != width || image.a.height != height ||
                        image.a.config != config
                    ) {
                        // A new bitmap of the image's size is drawn by passing a Canvas over it to
                        // image.l.
                        Bitmap.createBitmap(width, height, config).also { image.l(Canvas(it)) }
                    } else {
                        image.a
                    }
                    bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                }
            }
            u7.z_2.a
        }
        24 -> (value as ChatMessage).id
        25 -> (value as GiftEffectModel).id
        26 -> {
            val record = value as kotlinx.io.Buffer
            val body = kotlinx.io.Buffer()
            val length = body.remaining.toInt()
            // 24-bit length prefix
            record.writeByte((length ushr 16 and 0xff).toByte())
            record.writeShort((length and 0xffff).toShort())
            record.writePacket(body)
            u7.z_2.a
        }
        27 -> {
            val images = value as List<*>
            // An empty list leaves the user as is; otherwise only the first element, cast to
            // UiImage, becomes customAvatarData on a copy of the current user.
            if (!images.isEmpty()) {
                val userViewModel = AppSession.userViewModel
                userViewModel.updateUser(userViewModel.getUser().copy(customAvatarData = images[0] as UiImage))
            }
            u7.z_2.a
        }
        // Selector 28 and the else branch both take an Int and query the current user; else serves
        // every selector without its own case, including 15 to 17.
        28 -> AppSession.userViewModel.getUser().isChatIntensityLocked(value as Int)
        else -> AppSession.userViewModel.getUser().isLikeIntensityLocked(value as Int)
    }
}
