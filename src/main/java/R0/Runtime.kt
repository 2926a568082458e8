/*
 * Exposes the Compose runtime under short names as extension functions, type aliases and objects,
 * each handing on to the public Composer API. It also adds remember observers that run launched
 * effects and disposable effects. Group starts and ends must be called in matching pairs, and
 * remembered values must be read in the same order on every composition.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@file:Suppress("FunctionName")

package R0

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Bridge for the R8 names of the Compose runtime that the compiled code uses: each member hands on
// to the public Composer API.
typealias p_2 = Composer
typealias a0_2 = MutableState<Any?>
typealias G_2 = DisposableEffectResult

fun Composer.W(key: Int) = startReplaceGroup(key)
fun Composer.X(key: Int) = startReplaceableGroup(key)
/**
 * Y is closed by r and W by p(false); p(true) ends a node instead.
 */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)
fun Composer.I(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.x(): Boolean = skipping
fun Composer.Q() = skipToGroupEnd()
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.a0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.k0() = useNode()
/**
 * r returns null when the group needs no restart scope, and then no restart block can be set
 * through d.
 */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
val Composer.b: Composer get() = this
fun Composer.i(): CoroutineContext = applyCoroutineContext

/** The restart block of a recompose scope, as the compiled code assigns it. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = error("write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

object k_2 {
    // Composer.Empty marks a slot with nothing remembered yet; the effect helpers below compare
    // against it by identity.
    @JvmField
    val a: Any = Composer.Empty
}

/** A launched effect kept in the slot table: the block runs while it is remembered. */
class S_2(private val context: CoroutineContext, private val block: Function2<*, *, *>) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        // Cancelling first keeps a second onRemembered from leaving two jobs running.
        job?.cancel()
        // The job's scope uses the context captured at construction, which in f is the composer's
        // apply coroutine context.
        job = CoroutineScope(context).launch { (block as suspend CoroutineScope.() -> Unit)(this) }
    }

    override fun onForgotten() { job?.cancel() }
    override fun onAbandoned() { job?.cancel() }
}

private class DisposableEffectSlot(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    /**
     * The result is kept so that onForgotten disposes exactly what this run returned.
     */
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
    /**
     * An abandoned slot was never remembered, so the effect never ran and there is nothing to
     * dispose.
     */
    override fun onAbandoned() {}
}

@Suppress("UNCHECKED_CAST")
object b_2 {
    @JvmStatic
    fun q(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /**
     * Keeps bit 0 only: y(5) is 1 and y(4) is 0.
     */
    @JvmStatic
    fun y(flags: Int): Int = flags and 1

    /**
     * Updater.set applies block to the current node when inserting, or when value differs from the
     * remembered one.
     */
    @JvmStatic
    fun <T, V> v(block: Function2<T, V, Unit>, composer: Composer, value: V) =
        Updater<T>(composer).set(value, block)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun f(block: Function2<*, *, *>, composer: Composer, key: Any?) {
        // or evaluates both sides, so changed and rememberedValue each read their slot on every
        // composition, which keeps later slots aligned. Storing a new S_2 forgets the old one,
        // cancelling its job, and then remembers the new one and launches it.
        if (composer.changed(key) or (composer.rememberedValue() === Composer.Empty)) {
            composer.updateRememberedValue(S_2(composer.applyCoroutineContext, block))
        }
    }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        if (composer.changed(key) or (composer.rememberedValue() === Composer.Empty)) {
            composer.updateRememberedValue(DisposableEffectSlot(effect as DisposableEffectScope.() -> DisposableEffectResult))
        }
    }

    /** CompositionLocalProvider(provided, content). */
    @JvmStatic
    fun a(provided: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // (changed shr 3) and 14 moves content's flag bits into the first parameter's place: for
        // example, changed 48 gives 6.
        composer.startProvider(provided)
        (content as (Composer, Int) -> Unit)(composer, (changed shr 3) and 14)
        composer.endProvider()
    }
}

/** Composer.changed(Int), startDefaults, defaultsInvalid, endDefaults and startMovableGroup under their R8 names. */
fun Composer.d(value: Int): Boolean = changed(value)
/**
 * S opens the defaults block, w tells whether the defaults must be recomputed, and q closes the
 * block.
 */
fun Composer.S() = startDefaults()
fun Composer.w(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()
fun Composer.U(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
