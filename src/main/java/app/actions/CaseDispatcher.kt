/*
 * Turns an integer kind into one of many unrelated behaviours behind a single one-argument
 * callback. The kind and the captured object are fixed at construction, and each call to i casts
 * captured, and often p1, to the types that branch expects. Kinds 0 to 28 each have their own
 * branch, and any other kind, including negative ones, falls to the final branch. Most branches
 * return Unit after a side effect such as closing a resource, ending a job, writing into a packet
 * or adding list items. Kinds 12, 13, 19 and 25 return a computed value instead. If the creator
 * pairs a kind with the wrong captured or argument type, the cast fails with ClassCastException
 * only when i runs.
 */
@file:OptIn(KoinInternalApi::class)

package app.actions

import A6.*
import G.*
import G6.*
import N4.*
import Q8.*
import V7.*
import Z6.*
import b7.*
import h7.*
import k1.*
import l8.*
import A0.a0_2
import G.o_2
import G6.G_2
import G6.S_2
import Z6.E_2
import Z6.W_2
import androidx.compose.runtime.State
import app.billing.UserViewModel
import app.popup.ContentLambda
import app.popup.ViewerController
import androidx.lifecycle.viewModelScope
import app.rive.runtime.kotlin.core.CDNAssetLoader
import app.rive.runtime.kotlin.core.FileAsset
import app.rive.runtime.kotlin.fonts.FontHelper
import app.rive.runtime.kotlin.fonts.Fonts
import app.settings.SettingsScreen
import app.settings2.ListItemLambda
import app.shader.ShaderHelper
import c6.p_2
import com.zalrelin.components.tools.UIImage
import com.zalrelin.components.tools.PickerOptions
import com.zalrelin.fakelive.MainApplication
import com.zalrelin.fakelive.model.FloatingLikeModel
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.network.tls.CipherSuite
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.module.Module
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import z.s_2
import okhttp3.ResponseBody
import android.util.Log
import io.ktor.util.Attributes
import androidx.activity.result.ActivityResultLauncher
import app.billing.AppSession

/** Runs the behaviour selected by [kind] on the [captured] value. */
class CaseDispatcher(
    val kind: Int,
    val captured: Any?,
) : J7.c_2<Any?, Any?> {
    /**
     * Every branch returns directly, so no branch falls through to another, and the order of the
     * cases does not matter.
     */
    override fun i(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as HttpClient
                val installed = scope.attributes.a(G_2.a, DefaultValueFactory(0)) as Attributes
                val hooks = scope.k.pluginHooks
                val plugin = captured as HttpClientPlugin<*, *>
                // The hook is stored by PluginRegistry.register under the same plugin.key, so the
                // !! throws NullPointerException if no configuration was ever registered for this
                // plugin.
                val configure = hooks[plugin.key]!!
                // The plugin is prepared first and installed into the client afterwards; the
                // prepared instance is recorded only after c has run.
                val prepared = plugin.a(configure as J7.c_2<Any?, Any?>)
                plugin.c(prepared, scope)
                installed.f(plugin.key, prepared)
                return Unit
            }
            1 -> {
                val installedEngine = captured as HttpClientEngine
                installedEngine.close()
                return Unit
            }
            2 -> {
                // Captured may be null here, in which case nothing is closed.
                val closeable = captured as ResponseBody?
                closeable?.close()
                return Unit
            }
            3 -> {
                val textFieldState = captured as o_2
                // The captured state's j receives the result of applying n to the incoming
                // argument.
                textFieldState.j(textFieldState.n.apply_2(p1))
                return Unit
            }
            4 -> {
                val layer = p1 as GraphicsLayerScope
                val scaleState = captured as State<*>
                // Both axes read the same State value, so the scale is always uniform; the value
                // may be any Number and is converted to Float.
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                return Unit
            }
            5 -> {
                val cause = p1 as Throwable?
                val logger = S_2.a
                val requestJob = captured as CompletableJob
                // A failed engine job cancels the request job with the same cause, so the failure
                // carries through; normal engine completion completes the request job instead of
                // cancelling it.
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    requestJob.cancel("Engine failed", cause)
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
                return Unit
            }
            6 -> {
                val handle = captured as DisposableHandle
                handle.dispose()
                return Unit
            }
            7 -> {
                val cause = p1 as Throwable?
                val callContext = (captured as HttpRequestData).executionContext as CompletableJob
                if (cause == null) {
                    callContext.complete()
                } else {
                    callContext.completeExceptionally(cause)
                }
                return Unit
            }
            8 -> {
                val join = captured as L6.h_2
                join.d()
                return Unit
            }
            9 -> {
                val single = captured as ViewerController
                // Setting the value to null clears whatever the controller was showing through
                // items.
                single.items.value = null
                return Unit
            }
            10 -> {
                val koinApplication = p1 as KoinApplication
                val application = captured as MainApplication
                val koin = koinApplication.koin
                val logger = koin.logger
                val level = Level.INFO
                if (logger.isAt(level)) {
                    logger.isAt(level)
                }
                // Application module gets its declarations from this block and is loaded with
                // overriding allowed, unlike the later module, which follows
                // koinApplication.b.
                val declareModule = a0_2(15, application)
                // The application module starts empty and gets its declarations only when
                // declareModule.i runs on the next line.
                val applicationModule = Module()
                declareModule.i(applicationModule)
                koin.loadModules(listOf(applicationModule), true)
                val modules = listOf(Module())
                val logAtInfo = logger.isAt(level)
                val allowOverride = koinApplication.b
                if (logAtInfo) {
                    val start = System.nanoTime()
                    koin.loadModules(modules, allowOverride)
                    // Nanoseconds are divided by 1E06 to give milliseconds as a Double, so
                    // 2,500,000 ns gives 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    // Timing message for the INFO level; it is built but not printed
                    val message = "Started " + (koin.instanceRegistry.instances as ConcurrentHashMap<*, *>).size +
                        " definitions in " + duration + " ms"
                } else {
                    // Without INFO logging, the same modules load with the same override flag,
                    // just without timing.
                    koin.loadModules(modules, allowOverride)
                }
                return Unit
            }
            11 -> {
                val boxed = p1 as Byte
                val byteValue: Byte = boxed
                val urlEncodeTo = captured as StringBuilder
                // Byte 32 (ASCII space) always becomes "%20".
                if (byteValue.toInt() == 32) {
                    urlEncodeTo.append("%20")
                } else if (!R6.a_2.a.contains(boxed) && !R6.a_2.c.contains(boxed)) {
                    urlEncodeTo.append(R6.a_2.g(byteValue))
                } else {
                    urlEncodeTo.append(byteValue.toInt().toChar())
                }
                return Unit
            }
            12 -> {
                val holder = captured as s_2
                // Returns holder.k unchanged, with no side effect.
                return holder.k
            }
            13 -> {
                // The result of CDNAssetLoader.e for the captured asset and the received bytes is
                // handed straight back to the caller.
                return CDNAssetLoader.e(captured as FileAsset, p1 as ByteArray)
            }
            14 -> {
                val value = p1 as Float
                val target = captured as T4.d_2
                target.a(value)
                return Unit
            }
            15 -> {
                val finalTimeValue = p1 as Float
                // The time is passed to the shader first and then logged at debug level under the
                // PixelCardShader tag.
                ShaderHelper.setTime((captured as T4.f).b, finalTimeValue)
                Log.d("PixelCardShader", "更新时间: $finalTimeValue")
                return Unit
            }
            16 -> {
                val s = p1 as String
                val imageUrl = captured as X4.m_2
                // The received string replaces the value held in the captured object's d.
                imageUrl.d.value = s
                return Unit
            }
            17 -> {
                val images = p1 as List<*>
                // Only the first picked image is used; an empty list launches nothing.
                val first = images.firstOrNull() as UIImage?
                if (first != null) {
                    // The coroutine runs in the shared session view model's viewModelScope, so it
                    // is cancelled when that view model is cleared.
                    AppSession.userViewModel.viewModelScope.launch(block = X4.i(captured as UserViewModel, first, null))
                }
                return Unit
            }
            18 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // Items are added in a fixed order: three Y4.f entries, then two ListItemLambda
                // items with indexes 0 and 1 that share the captured scope, then twelve more Y4.f
                // entries.
                w0.f.o(listScope, Y4.f.a)
                w0.f.o(listScope, Y4.f.b)
                w0.f.o(listScope, Y4.f.c)
                val job = captured as CoroutineScope
                val firstContent = ListItemLambda(job, 0)
                w0.f.o(listScope, Z0.d_2(233381276, firstContent, true))
                val secondContent = ListItemLambda(job, 1)
                w0.f.o(listScope, Z0.d_2(-1849170083, secondContent, true))
                w0.f.o(listScope, Y4.f.d)
                w0.f.o(listScope, Y4.f.e)
                w0.f.o(listScope, Y4.f.f)
                w0.f.o(listScope, Y4.f.g)
                w0.f.o(listScope, Y4.f.h)
                w0.f.o(listScope, Y4.f.i)
                w0.f.o(listScope, Y4.f.j)
                w0.f.o(listScope, Y4.f.k)
                w0.f.o(listScope, Y4.f.l)
                w0.f.o(listScope, Y4.f.m)
                w0.f.o(listScope, Y4.f.n)
                w0.f.o(listScope, Y4.f.o)
                return Unit
            }
            19 -> {
                val other = p1 as FloatingLikeModel
                val model = captured as FloatingLikeModel
                // Two models count as equal when their ids match, whatever their other fields
                // hold.
                return other.id == model.id
            }
            20 -> {
                // Handshake body: version, random, empty session id, cipher suites, compression, extensions
                val packet = p1 as l8.a_2
                val handshake = captured as E_2
                val config = handshake.a_5
                val suites = config.cipherSuites as ArrayList<*>
                // The session id is 32 zero bytes, and its length byte 32 is written first.
                val sessionId = ByteArray(32)
                val randomNonce = handshake.e
                // The Short 771 is handed to L first, ahead of the random nonce, which is written
                // in full.
                packet.L(771.toShort())
                p7.a_2.g(packet, randomNonce, 0, randomNonce.size)
                packet.J(32.toByte())
                p7.a_2.g(packet, sessionId, 0, 32)
                // The suite list length is counted in bytes at two per suite, so three suites give
                // 6, followed by each suite's code.
                packet.L((suites.size * 2).toShort())
                for (suite in suites) {
                    packet.L((suite as CipherSuite).code)
                }
                // A count of 1 followed by the single value 0 for compression.
                packet.J(1.toByte())
                packet.J(0.toByte())
                val extensions = ArrayList<l8.a_2>()

                val algorithms = b7.h_2.a
                val signatureExtension = l8.a_2()
                signatureExtension.L(13.toShort())
                // With 4 algorithms, algorithmsLength is 8, so the shorts 13, 10 and 8 are
                // followed by 8 bytes, one pair per algorithm.
                val algorithmsLength = algorithms.size * 2
                signatureExtension.L((algorithmsLength + 2).toShort())
                signatureExtension.L(algorithmsLength.toShort())
                for (algorithm in algorithms) {
                    algorithm as b7.b_2
                    signatureExtension.J(algorithm.a.a)
                    signatureExtension.J(algorithm.b.a)
                }
                extensions.add(signatureExtension)

                val curves = b7.d_2.a
                val curvesExtension = l8.a_2()
                // The cap keeps curvesLength + 2 within Short range: 16382 curves give 32764 + 2 =
                // 32766.
                if (curves.size > 16382) {
                    throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                }
                curvesExtension.L(10.toShort())
                val curvesLength = curves.size * 2
                curvesExtension.L((curvesLength + 2).toShort())
                curvesExtension.L(curvesLength.toShort())
                for (curve in curves) {
                    curvesExtension.L((curve as b7.c_2).a)
                }
                extensions.add(curvesExtension)

                val formats = b7.f.a
                val formatsExtension = l8.a_2()
                formatsExtension.L(11.toShort())
                val formatsCount = formats.size
                // This extension's list length is a single count byte, so its body length is
                // formatsCount + 1; three formats give 4.
                formatsExtension.L((formatsCount + 1).toShort())
                formatsExtension.J(formatsCount.toByte())
                for (format in formats) {
                    formatsExtension.J((format as b7.e_2).a)
                }
                extensions.add(formatsExtension)

                val serverName = config.serverName
                if (serverName != null) {
                    val serverNameExtension = l8.a_2()
                    // The limit keeps serverName.length + 5 at or below 32766, so the lengths
                    // written below fit in a Short.
                    if (serverName.length >= 32762) {
                        throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                    }
                    serverNameExtension.L(0.toShort())
                    // For the name "abc" this writes 8, then 6, then byte 0, then 3, and then the
                    // characters themselves.
                    serverNameExtension.L((serverName.length + 5).toShort())
                    serverNameExtension.L((serverName.length + 3).toShort())
                    serverNameExtension.J(0.toByte())
                    serverNameExtension.L(serverName.length.toShort())
                    p7.a_2.i(serverNameExtension, serverName, 0, 14)
                    extensions.add(serverNameExtension)
                }

                // The total length of all extensions has to be written before any of them, so this
                // first loop only adds up sizes and the second loop writes the extensions.
                var extensionsLength = 0
                for (extension in extensions) {
                    extensionsLength += p7.a_2.c(extension).toInt()
                }
                packet.L(extensionsLength.toShort())
                for (extension in extensions) {
                    p7.a_2.h(packet, extension)
                }
                return Unit
            }
            21 -> {
                val tlsSocket = captured as W_2
                // Closing the captured socket's b ends the connection held there.
                tlsSocket.b.close()
                return Unit
            }
            22 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // Kinds 22 and 23 differ only in the ContentLambda kind (6 or 7) and the key
                // passed to Z0.d_2, both working on the same settings screen.
                val content = ContentLambda(6, captured as SettingsScreen)
                w0.f.o(listScope, Z0.d_2(-1001410358, content, true))
                return Unit
            }
            23 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val content = ContentLambda(7, captured as SettingsScreen)
                w0.f.o(listScope, Z0.d_2(1397607114, content, true))
                return Unit
            }
            24 -> {
                val packet = p1 as l8.a_2
                // The whole iv of the captured object's c is written, from offset 0 through its
                // full size.
                val iv = (captured as a7.a_2).c.iv
                p7.a_2.g(packet, iv, 0, iv.size)
                return Unit
            }
            25 -> {
                // Returns the result of FontHelper for the captured font and the given string.
                return FontHelper.Companion.c(captured as Fonts.Font, p1 as String)
            }
            26 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Semantics are set in two steps, first from the captured value's b and then with
                // the constant 5.
                J1.s_2.e(semantics, (captured as p_2).b)
                J1.s_2.f(semantics, 5)
                return Unit
            }
            27 -> {
                val compressor = captured as a5.w_2
                compressor.i(p1 as y6.a_2)
                return Unit
            }
            28 -> {
                // The picker launches only when p1 is true; a new request with fresh PickerOptions
                // is built on each launch.
                if (p1 as Boolean) {
                    val request = t6.a_2(1, PickerOptions(), true, t6.e_2.a, true)
                    val launcher = captured as ActivityResultLauncher<Any?>
                    launcher.launch(request)
                }
                return Unit
            }
            else -> {
                // Any kind not matched above lands here and marks the captured cache by setting k
                // to true.
                val cache = captured as g3.f
                cache.k = true
                return Unit
            }
        }
    }
}
