/*
 * Runs one of several one-argument callbacks, chosen by the integer index given at construction,
 * and keeps two untyped slots that each branch casts to the types it needs. The argument passed to
 * invoke is cast too, so a slot or argument of the wrong type fails with ClassCastException only
 * when invoke runs. Branches that only have side effects return Unit. The others return a
 * disposable result, a view or a computed value. The secondary constructor fixes index 9 and
 * places its arguments to match what that branch reads.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.rive.runtime.kotlin.fonts.FontHelper
import builders.StateCallback
import cameraui.CameraState
import cameraview.CameraPreview
import composables.ComposableSlot
import coroutines.CoroutineLauncher
import effects.DisposableResult
import effects.DisposableResultPair
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.cio.Endpoint
import lambdas.Action
import lambdas.Callback
import lazylist.ListScope
import livedata.ObserverAdapter
import io.ktor.network.sockets.InetSocketAddress
import observers.LifecycleStateObserver
import regions.Area
import regions.Region
import okhttp3.Request
import androidx.compose.runtime.MutableState
import app.settings.SettingsScreen
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import targets.RequestTarget
import threading.ThreadChecks
import tls.TlsCloseTask
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.TLSConfigBuilder
import app.popup.PopupLayout
import app.popup.ScreenComposables
import app.ui.LiveSettingsViewModel
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dispatch.handler
import io.ktor.client.engine.cio.e
import net.address

// Several one-argument callbacks in one class; index picks which one runs.
class IndexedCallback(
    val index: Int,
    val first: Any?,
    val second: Any?
) : Callback {

    /**
     * The order is swapped: block goes into first and spec into second, because branch 9 invokes
     * first as a Callback and rebuilds second as a Request.
     */
    constructor(spec: Request, block: Callback) : this(9, block, spec)

    /**
     * Any index outside 0 to 12, negative ones included, falls through to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (index) {
            // The optional first callback is skipped when null, then the required second callback
            // runs with the same argument.
            0 -> {
                (this.first as Callback?)?.invoke(arg)
                (this.second as Callback).invoke(arg)
                return Unit
            }
            1 -> {
                // Both configurers receive the same engine config object, first before second, so
                // the second sees and can override what the first set.
                val config = arg as HttpClientEngineConfig
                (this.first as Callback).invoke(config)
                (this.second as ConfigCallback).invoke(config)
                return Unit
            }
            2 -> {
                val popupLayout = this.first as PopupLayout
                val viewGroup: ViewGroup = popupLayout.parentView
                // An empty parent throws NoSuchElementException before the popup is added, since
                // the maximum z needs at least one child to start from.
                if (viewGroup.getChildCount() <= 0) {
                    throw NoSuchElementException()
                }
                val firstChild: View = viewGroup.getChildAt(0) ?: throw IndexOutOfBoundsException()
                // Finds the highest z among the current children; for example, children at z 0, 4
                // and 2 give 4, so the popup is set to 5.
                var zElevation: Float = firstChild.getZ()
                for (i in 1 until viewGroup.getChildCount()) {
                    val childAt: View = viewGroup.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    zElevation = Math.max(zElevation, childAt.getZ())
                }
                // Place the popup above every existing child
                popupLayout.setZ(zElevation + 1)
                // Index 0 puts the popup first in child order, but its higher z still draws it
                // above the others; it fills the parent in both dimensions.
                viewGroup.addView(popupLayout, 0, ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT))
                popupLayout.requestFocus()
                // Stores the second slot as the popup's content action after the popup is attached
                // and focused, then returns a DisposableResult that holds the popup.
                popupLayout.contentState.setValue(this.second as Action)
                return DisposableResult(2, popupLayout)
            }
            // Removes the pending Runnable from the dispatcher's handler; Handler.removeCallbacks
            // does nothing if the Runnable is not queued.
            3 -> {
                (this.first as HandlerContext).handler.removeCallbacks(this.second as Runnable)
                return Unit
            }
            4 -> {
                val buffer = arg as ByteBuffer
                // Reports the byte count through the shared IntRef; under ReadableByteChannel
                // rules, -1 means end of stream and 0 means no bytes were available.
                val read: Int = (this.second as ReadableByteChannel).read(buffer)
                (this.first as Ref.IntRef).element = read
                return Unit
            }
            5 -> {
                // Hands the handshake, the read channel and this coroutine name to
                // CoroutineLauncher to run TlsCloseTask, and returns Unit once it is launched.
                val label = CoroutineName("cio-tls-closer")
                val channel = this.second as io.ktor.utils.io.ByteReadChannel
                val socket = this.first as TLSClientHandshake
                CoroutineLauncher.start(socket, label, null, TlsCloseTask(socket, channel, null), 2)
                return Unit
            }
            6 -> {
                val scope = arg as LazyListScope
                val viewModel = this.second as LiveSettingsViewModel
                val screen = this.first as SettingsScreen
                // Adds a single item to the lazy list scope, and its content is a
                // ScreenComposables built from the settings screen and the view model.
                val content = ScreenComposables(6, screen, viewModel)
                ListScope.item(scope, ComposableSlot(-833051242, content, true))
                return Unit
            }
            7 -> {
                val entry = arg as Map.Entry<*, *>
                // Passes both stored strings and the map entry to FontHelper and returns whatever
                // it produces.
                return FontHelper.Companion.d(this.first as String, this.second as String, entry)
            }
            8 -> {
                (this.first as CompletableDeferred<Any?>).complete(null)
                return Unit
            }
            9 -> {
                val target = arg as RequestTarget
                val spec = this.second as Request
                // OkHttp requests are immutable, so the callback edits a builder copy and only the
                // rebuilt request is stored on the target.
                val builder = spec.newBuilder()
                (this.first as Callback).invoke(builder)
                target.request = builder.build()
                return Unit
            }
            10 -> {
                val builder = arg as TLSConfigBuilder
                // Copies certificates, cipher suites, server name and trust manager from the
                // endpoint's https config; the certificates are appended to any the builder
                // already holds.
                val other: TLSConfigBuilder = (this.first as Endpoint).e.https
                builder.certificates.addAll(other.certificates)
                builder.cipherSuites = other.cipherSuites
                var serverName: String? = other.serverName
                builder.serverName = serverName
                builder.trustManager = other.trustManager
                // Fall back to the remote host name when no server name is configured
                if (serverName == null) {
                    // The host name is resolved from the stored socket address only in this
                    // fallback case.
                    serverName = (this.second as InetSocketAddress).address.getHostName()
                }
                builder.serverName = serverName
                return Unit
            }
            11 -> {
                val context = arg as Context
                val cameraState = this.first as CameraState
                val lifecycleOwner = this.second as LifecycleOwner
                // Builds a full-size preview, binds the camera controller to the lifecycle owner
                // after the main-thread check, starts the controller, and only then attaches it to
                // the preview.
                val preview = CameraPreview(context)
                preview.setLayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                val controller = cameraState.controller
                ThreadChecks.checkMainThread()
                controller.lifecycleOwner = lifecycleOwner
                controller.start(null)
                preview.setController(controller)
                val previewStreamState = preview.getPreviewStreamState()
                val callback = StateCallback(1, cameraState)
                // Preview stream state changes reach the StateCallback bound to cameraState
                // through an observer tied to the lifecycle owner.
                previewStreamState.observe(lifecycleOwner, ObserverAdapter(callback))
                return preview
            }
            12 -> {
                val lifecycle = this.first as Lifecycle
                val state = this.second as MutableState<Any?>
                // Registers an observer that writes into the mutable state and returns the
                // lifecycle and the observer together in the result.
                val observer = LifecycleStateObserver(2, state)
                lifecycle.addObserver(observer)
                return DisposableResultPair(5, lifecycle, observer)
            }
            else -> {
                // True when no region is stored or the rect's height is negative; for example, top
                // 50 and bottom 20 give a height of -30, so the result is true.
                val area = arg as Area
                return (this.second as Region?) == null || area.rect.height() < 0.0f
            }
        }
    }
}
