/*
 * Acts as one function object whose branch is chosen by the index given at construction. invoke
 * casts its argument to the type that branch expects and returns that branch's result, or Unit
 * when the branch runs only for its side effects. The branches cover user lock checks, starting a
 * payment coroutine, JSON builder settings, releasing a surface, serializer lookups and formatting
 * of JSON entries. If the argument has the wrong type for the chosen index, a ClassCastException
 * is thrown.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui

import android.graphics.Bitmap
import q8.*
import t8.*
import android.view.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.rive.runtime.kotlin.fonts.FontHelper
import app.billing.AppRepository
import app.billing.LaunchPaymentCoroutine
import app.billing.PayMethod
import app.billing.PaymentManager
import app.camera.CameraFacing
import app.feature.PaymentResultCallback
import app.media.MediaItem
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import s8.b0_2
import screens.BaseScreen
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class FunctionDispatcher(private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            // Indices 0 and 1 pass the argument, which must be an Int, to the current user's lock
            // checks and return their answer.
            0 -> return AppRepository.user.isGiftEffectLocked((arg as Int))
            1 -> return AppRepository.user.isPopularityLocked((arg as Int))
            2 -> return Unit
            3 -> return FontHelper.Companion.b(arg as Map.Entry<*, *>)
            4 -> return FontHelper.Companion.a(arg as String)
            5 -> {
                val method = arg as PayMethod
                val manager = PaymentManager
                val callback = PaymentResultCallback(1, null)
                // The payment runs in PaymentManager's own viewModelScope, so invoke returns Unit
                // at once, before the payment finishes.
                manager.viewModelScope.launch { LaunchPaymentCoroutine(manager, method, callback)() }
                return Unit
            }
            6 -> return (arg as BaseScreen).javaClass.simpleName
            7 -> {
                val compression = arg as y6.a_2
                compression.a.add(y6.b_2(720, 960, Bitmap.CompressFormat.JPEG))
                return Unit
            }
            8 -> {
                val builder = arg as JsonBuilder
                // Turns on default encoding, skipping of unknown keys, lenient parsing and input
                // coercion, so a Json built from this builder accepts loose input.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                return Unit
            }
            // After release the Surface must not be used again.
            9 -> { (arg as Surface).release(); return Unit }
            10 -> {
                val entry = arg as Map.Entry<*, *>
                return W0.a_2(1, (entry.key as h7.c_2).a, entry.value)
            }
            11 -> {
                val entry = arg as Map.Entry<*, *>
                return W0.a_2(1, n4.a_2.o(entry.key as String), entry.value)
            }
            12 -> return (arg as h7.c_2).a
            13 -> return n4.a_2.o(arg as String)
            14 -> {
                // The first list element picks the camera: null or any nonzero value gives Back,
                // and only 0 gives Front, so [1] gives Back and [0] gives Front. An empty list
                // throws.
                val integer = (arg as List<*>)[0] as Int?
                return mutableStateOf(if (integer == null || integer != 0) CameraFacing.Back else CameraFacing.Front)
            }
            15 -> {
                val kClass = arg as KClass<*>
                // o8.d_2 is used only when serializerOrNull finds nothing and b0_2.g accepts the class. Otherwise
                // the result is null.
                var serializer: KSerializer<*>? = kClass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (b0_2.g(kClass)) o8.d_2(kClass) else null
                }
                return serializer
            }
            16 -> {
                val kClass = arg as KClass<*>
                // This branch does the same lookup as index 15, but a serializer that is found is
                // passed through a.a_2.n before it is returned, and null stays null.
                var serializer: KSerializer<*>? = kClass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (b0_2.g(kClass)) o8.d_2(kClass) else null
                }
                return if (serializer != null) a.a_2.n(serializer) else null
            }
            17 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                // Adds five elements in this fixed order, one for each name, built from o6.k_2
                // with the numbers 8 to 12.
                builder.a("JsonPrimitive", t8.q_2(o6.k_2(8)))
                builder.a("JsonNull", t8.q_2(o6.k_2(9)))
                builder.a("JsonLiteral", t8.q_2(o6.k_2(10)))
                builder.a("JsonObject", t8.q_2(o6.k_2(11)))
                builder.a("JsonArray", t8.q_2(o6.k_2(12)))
                return Unit
            }
            18 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // The key is written into the builder through u8.C_2.a, then a colon and the
                // value's toString are appended, giving one key:value piece of text.
                u8.C_2.a(key, builder)
                return builder.append(':').append(value).toString()
            }
            // For example, abc becomes 'abc'.
            19 -> return "\'" + (arg as String) + "\'"
            20 -> return false
            21 -> return (arg as MediaItem).id
            22 -> return "MediaItem"
            else -> return arg as Int
        }
    }
}
