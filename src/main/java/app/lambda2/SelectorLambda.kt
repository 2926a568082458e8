package app.lambda2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.icu.util.TimeZone
import app.billing.AppSession
import app.locale.LocalizedStrings
import app.network.NetworkConfig
import app.network.ResponseErrorHandler
import app.rive.runtime.kotlin.core.NativeObject
import com.android.billingclient.api.Purchase
import com.zalrelin.components.tools.UiImage
import com.zalrelin.components.tools.UiState
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.GiftEffectModel

/**
 * Each selector picks one branch, and each branch casts value to the type it expects, so a value
 * of another type throws ClassCastException.
 */
class SelectorLambda(
    val selector: Int
) : J7.c_2<Any?, Any?> {

    override fun i(value: Any?): Any? = when (selector) {
        0 -> {
            value as Entry
            true
        }
        1 -> {
            value as N4.s_2
            MainActivity.DEFAULT_FLAGS
            UiState.pageCache
            UiState.message.value = null
            u7.z_2.a
        }
        2 -> (value as Iterable<*>).iterator()
        3 -> M7.d_2.b.c(2147418112) + 65536
        4 -> value
        5 -> when (value) {
            null -> true
            else -> false
        }
        6 -> {
            val headers = value as R6.n_2
            // 16 random lowercase letters
            var traceId = ""
            // The 0..25 range matches the 26 letters of str, so every drawn index is in bounds.
            repeat(16) {
                val range = O7.g_2(0, 25, 1)
                val str = "abcdefghijklmnopqrstuvwxyz"
                val random = M7.d_2.a
                val letter = str[e4.c_2.H(range)]
                traceId += letter
            }
            headers.n("traceId", traceId)
            headers.n("channel", "android")
            headers.n("imei", NetworkConfig.imei)
            // rawOffset is the standard offset from UTC in milliseconds and ignores daylight
            // saving; UTC+8 sends "28800000".
            headers.n("timezone", TimeZone.getDefault().rawOffset.toString())
            headers.n("x-language", LocalizedStrings.languageModel.e().code)
            u7.z_2.a
        }
        7 -> {
            val config = value as A6.j_2
            // Selectors 8, 9 and 10 are installed as nested callbacks here, so changing their
            // numbering breaks this setup.
            config.a(G6.o0_2.b, SelectorLambda(8))
            config.a(G6.i.b, G6.j_2(SelectorLambda(9), 0))
            config.a(G6.E_2.b, SelectorLambda(10))
            u7.z_2.a
        }
        8 -> {
            val config = value as G6.k0_2
            // The same 60000 value goes to a, b and c, and each assignment is preceded by the
            // G6.k0_2.a call.
            val timeout: Long? = 60000L
            G6.k0_2.a(timeout)
            config.a = timeout
            G6.k0_2.a(timeout)
            config.b = timeout
            G6.k0_2.a(timeout)
            config.c = timeout
            u7.z_2.a
        }
        9 -> {
            NetworkConfig.configureRequest(value as G6.g_2)
            u7.z_2.a
        }
        10 -> {
            (value as G6.w_2).a.add(ResponseErrorHandler(2, null))
            u7.z_2.a
        }
        11 -> {
            val config = value as A6.j_2
            config.a(L6.o_2.b, A6.b_2(1))
            config.a(G6.i.b, G6.j_2(SelectorLambda(12), 0))
            u7.z_2.a
        }
        12 -> {
            NetworkConfig.configureRequest(value as G6.g_2)
            u7.z_2.a
        }
        13 -> {
            val pair = value as u7.i<*, *>
            val key = pair.a as String
            val paramValue = pair.b
            // A pair with a null value becomes a bare key: ("q", "x") gives "q=x", while ("flag",
            // null) gives "flag".
            if (paramValue != null) "$key=$paramValue" else key
        }
        14 -> ((value as u7.i<*, *>).a as String).length
        15 -> {
            value as Void?
            T.f.b
        }
        16 -> NativeObject.b(value as StackTraceElement)
        17 -> NativeObject.a(value as StackTraceElement)
        18 -> (value as CharSequence).length
        19 -> (value as R6.t_2).a.length
        20 -> {
            value as Float
            u7.z_2.a
        }
        21 -> {
            value as Purchase
            u7.z_2.a
        }
        // The safe cast yields null when the value is not a V7.t_2.
        22 -> (value as y7.f?) as? V7.t_2
        23 -> {
            val state = value as e6.m_2
            if (state is e6.l_2) {
                val image = state.a
                if (image != null) {
                    val width = image.f()
                    val height = image.e()
                    // Uses ARGB_8888 when the image is not an r3.a_2 or its bitmap has no config.
                    val config = (if (image is r3.a_2) image.a.config else null) ?: Bitmap.Config.ARGB_8888
                    // Reuse the image's own bitmap only when it already matches size and config
                    val bitmap = if (image !is r3.a_2 || image.a.width != width || image.a.height != height ||
                        image.a.config != config
                    ) {
                        // A new bitmap of the reported size is drawn through image.l onto a fresh
                        // canvas.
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
            val record = value as l8.a_2
            val body = l8.a_2()
            val length = p7.a_2.c(body).toInt()
            // 24-bit length prefix
            record.J((length ushr 16 and 0xff).toByte())
            record.L((length and 0xffff).toShort())
            p7.a_2.h(record, body)
            u7.z_2.a
        }
        27 -> {
            val images = value as List<*>
            // An empty list leaves the avatar unchanged, and only the first image is used.
            if (!images.isEmpty()) {
                val userViewModel = AppSession.userViewModel
                userViewModel.setUser(userViewModel.getUser().copy(avatar = images[0] as UiImage))
            }
            u7.z_2.a
        }
        // Selector 28 checks chat intensity, and every other unmatched selector, including
        // negatives, checks like intensity.
        28 -> AppSession.userViewModel.getUser().isChatIntensityLocked(value as Int)
        else -> AppSession.userViewModel.getUser().isLikeIntensityLocked(value as Int)
    }
}
