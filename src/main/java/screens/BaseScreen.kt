/*
 * Base for screens whose subclasses override content(), which Content() wraps. Content() keeps a
 * disposed flag per screen, hands W2.d_2.b a callback bound to that flag, and calls ProvideScreen
 * only while the flag's value is false. ProvideScreen installs a ScreenStoreOwner kept for this
 * screen as LocalViewModelStoreOwner. It then composes ScreenContentLambda kind 0, which draws
 * content() and the modal sheets whose key equals this screen's key.
 */
package screens

import R0.a0_2
import R0.p_2
import W2.q_2
import R0.*
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.core.screen.Screen
import app.actions.ValueLambda
import app.groups.GroupOutlines
import java.io.Serializable
import java.util.UUID

/**
 * 所有 Screen 的基类
 * 自动处理生命周期注册/销毁
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseScreen : Screen {
    /**
     * Two instances of the same subclass share the class-name prefix but differ in the UUID part,
     * and ModalCenter items are matched to a screen by this value.
     */
    override val key: String = javaClass.simpleName + "_" + UUID.randomUUID()

    @Composable
    override fun Content() = Content(0, currentComposer)

    fun Content(changed: Int, composer: Composer) {
        val impl = composer as p_2
        impl.W(590819747)
        impl.W(-1881620424)
        var remembered = impl.I()
        val empty = R0.k_2.a
        if (remembered === empty) {
            remembered = R0.b_2.q(false)
            impl.h0(remembered)
        }
        val isDisposed = remembered as a0_2
        var onDisposed = GroupOutlines.switchGroup(impl, false, -1881617739)
        if (onDisposed === empty) {
            onDisposed = StateUpdateLambda(isDisposed, 0)
            impl.h0(onDisposed)
        }
        val onDisposedBlock = onDisposed as Function1<Any?, Any?>
        impl.p(false)
        // changed 0, as passed by Content(), gives flags 0. That is sent on as 0x30 to W2.d_2.b
        // and as 0 to ProvideScreen.
        val flags = changed and 0xe
        W2.d_2.b(this, onDisposedBlock, impl, flags or 0x30)
        // 已销毁的 Screen 不再渲染
        if (!(isDisposed.value as Boolean)) {
            ProvideScreen(flags, impl)
        }
        impl.p(false)
    }

    /** The screen's own content, which each screen overrides. */
    @Composable
    open fun content() {}

    fun ScreenContent(composer: Composer) = composer.call { content() }

    fun ProvideScreen(changed: Int, composer: Composer) {
        val impl = composer as p_2
        impl.Y(-959344955)
        // Traced for changed 0: dirty becomes 4 when f(this) is true, so the screen renders, and 2
        // otherwise, so the check below may skip when x() is true.
        val dirty = if ((changed and 6) == 0) (if (impl.f(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && impl.x()) {
            impl.Q()
        } else {
            impl.W(-1388858195)
            var remembered = impl.I()
            if (remembered === R0.k_2.a) {
                val owner = q_2.a(this, ScreenStoreOwner::class, ValueLambda(14))
                remembered = owner as ScreenStoreOwner
                impl.h0(remembered)
            }
            val storeOwner = remembered as ScreenStoreOwner
            impl.p(false)
            R0.b_2.a(
                LocalViewModelStoreOwner provides storeOwner,
                Z0.e_2.e(1862632325, ScreenContentLambda(0, this), impl),
                impl,
                56
            )
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = RestartLambda(changed, 0, this)
        }
    }
}
