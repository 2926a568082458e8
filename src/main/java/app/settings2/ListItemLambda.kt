/*
 * Draws one list row through Components.ListItem, and kind chooses the label. Kind 0 joins the
 * current store's name with a fixed suffix, and any other kind uses a fixed text. Each branch
 * builds a ListItemAction from scope and its kind number, keeps it between runs and passes it as
 * the click handler.
 */
package app.settings2

import V7.w_2
import R0.*
import androidx.compose.runtime.Composer
import app.components.Components
import app.store.Stores

class ListItemLambda(
    val scope: w_2,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16, 16 and 0x11 is 16, so if impl.x() also returns true,
                // composer.Q() runs and no row is drawn. With changed = 17 or 0 the row is always
                // drawn.
                if ((changed and 0x11) == 16 && (composer as R0.p_2).x()) {
                    composer.Q()
                } else {
                    val label = Stores.current().name + " google play"
                    val impl = composer as R0.p_2
                    impl.W(893042274)
                    val scope = this.scope
                    val scopeChanged = impl.h(scope)
                    var onClick = impl.I()
                    // A new ListItemAction is made only when impl.h(scope) reports true or nothing
                    // has been stored yet.
                    if (scopeChanged || onClick == R0.k_2.a) {
                        onClick = ListItemAction(scope, 0)
                        impl.h0(onClick)
                    }
                    impl.p(false)
                    Components.ListItem(label, 0L, 0L, null, false, null, onClick as () -> Unit, impl, 0)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R0.p_2).x()) {
                    composer.Q()
                } else {
                    val impl = composer as R0.p_2
                    impl.W(893048561)
                    val scope = this.scope
                    val scopeChanged = impl.h(scope)
                    var onClick = impl.I()
                    if (scopeChanged || onClick == R0.k_2.a) {
                        onClick = ListItemAction(scope, 1)
                        impl.h0(onClick)
                    }
                    impl.p(false)
                    Components.ListItem("\u5e76\u53d1\u4e00\u4e0b", 0L, 0L, null, false, null, onClick as () -> Unit, impl, 6)
                }
            }
        }
        return Unit
    }
}
