/*
 * Draws one of several composable blocks through a single Function3, and kind picks which one. The
 * blocks include a colour-filled box, a block that pairs a remembered dismiss action with a
 * PopupController's content, a label row, language and tool option rows, a six-row settings column
 * and a titled option list. Each branch casts p2 to Composer and captured to the type it expects,
 * so a mismatched pair throws ClassCastException. The layout branches call impl.a0, then impl.k or
 * impl.k0, then the B1.i setters, and end with impl.p(true). Each impl.W call is matched by a
 * later impl.p(false), and these pairs must stay balanced.
 */
package app.popup

import O0.k0_2
import R0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.action.ActionLambda
import app.alert.AlertContent
import app.assets.IconAssets
import app.compose.util.AppComposeUtils
import app.icons.IconKit
import app.locale.AppLanguage
import app.locale.LocaleManager
import app.settings.SettingsScreen
import app.text.StyleUtils
import app.theme.AppColors
import app.theme.AppTextStyle
import app.widgets.ButtonLabel
import app.widgets.CommonWidgets
import com.zalrelin.components.tools.ToolOption
import com.zalrelin.components.tools.ToolSettings
import popup.PopupController

/**
 * Composable content lambdas that share one class; [kind] selects the body and
 * [captured] holds the value that body works on.
 */
class ContentLambda(
    val kind: Int,
    val captured: Any
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // d1.o_2.a is the starting value of every modifier chain built below, including the
        // per-branch size, padding and background additions.
        val modifier = d1.o_2.a
        // Any kind outside 0 to 6 falls through to the else branch, so an unknown kind draws the
        // titled option list instead of failing.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Box filling the parent, painted with the captured colour.
                val background = androidx.compose.foundation.a_2.b(modifier, (captured as k1.p_2).a, k1.m_2.a)
                u0.o_2.a(androidx.compose.foundation.layout.b_2.a.a(background), composer, 0)
            }
            1 -> {
                val composer = p2 as Composer
                val impl = composer as R0.p_2
                // The group opened here is closed by impl.p(false) once the dismiss action is
                // resolved, and the read and write of the stored action happen between the two
                // calls.
                impl.W(816222197)
                val state = captured as PopupController
                val changed = impl.f(state)
                var dismiss = impl.I()
                // The action from impl.I() is reused unless impl.f(state) returns true or the slot
                // holds R0.k_2.a. In either of those cases a new ActionLambda(8, state) is built
                // and passed to impl.h0, so a different PopupController gets an action bound to
                // itself.
                if (changed || dismiss === R0.k_2.a) {
                    dismiss = ActionLambda(8, state)
                    impl.h0(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                impl.p(false)
                // Both onDismiss and the content handed to Z0.e_2.e come from the same captured
                // PopupController.
                t1.c_2.a(onDismiss, Z0.e_2.e(-338177747, state.content, impl), impl, 48, 0)
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x11 keeps bits 0 and 4, so only a value with bit 4 set and bit 0 clear reaches
                // impl.x(): 16 or 18 give 16, while 17 or 0 do not and the body always runs. When
                // impl.x() is true, impl.Q() runs and the branch returns Unit without emitting
                // anything.
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                captured as AlertContent
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 4, 1)
                // This row uses u0.j_2.d with d1.c_2.k, while kinds 4 and 5 pair u0.j_2.e with the
                // same d1.c_2.k.
                val rowPolicy = u0.V_2.a(u0.j_2.d, d1.c_2.k, composer, 54)
                val impl = composer as R0.p_2
                // Emit the row layout node.
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(composer, padded)
                val factory = B1.i.b
                // impl.O picks the path: true calls impl.k with the B1.i.b factory, false calls
                // impl.k0, and the setters below run on both paths.
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, composer, rowPolicy)
                R0.b_2.v(B1.i.d, composer, localMap)
                val setKeyHash = B1.i.f
                // applyKeyHash runs when impl.O is true or when impl.I() differs from the hash
                // read from impl.P, so an unchanged hash on a later pass skips it.
                if (impl.O || impl.I() != keyHash) {
                    AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier setter comes last, after the key hash step, which is the same order
                // every node in this file and in HighlightableBox uses.
                R0.b_2.v(B1.i.c, composer, materialized)
                val label = captured as ButtonLabel
                impl.W(-741077162)
                // This is a copy of the LABEL style with FontWeight.SemiBold passed in place of the default.
                val style = M1.N_2.a(AppTextStyle.LABEL.textStyle(), 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, null, 16777211)
                // label.text is the only part of ButtonLabel read, drawn with the SemiBold copy
                // built above.
                k0_2.b(label.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
                // impl.p(false) closes the W(-741077162) group, and impl.p(true) then closes what
                // impl.a0 opened, mirroring the opening order.
                impl.p(false)
                impl.p(true)
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 12, 4
                )
                val arrangement = u0.j_2.e
                val centerVertically = d1.c_2.k
                val rowPolicy = u0.V_2.a(arrangement, centerVertically, composer, 54)
                val impl = composer as R0.p_2
                // Emit the outer row layout node.
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(composer, padded)
                val factory = B1.i.b
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = B1.i.e
                R0.b_2.v(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = B1.i.d
                R0.b_2.v(setLocalMap, composer, localMap)
                val setKeyHash = B1.i.f
                if (impl.O || impl.I() != keyHash) {
                    AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = B1.i.c
                R0.b_2.v(setModifier, composer, materialized)
                // Emit the inner row holding both texts.
                val innerPolicy = u0.V_2.a(u0.j_2.g(8), centerVertically, composer, 54)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.l()
                // The inner node reuses the factory and setters fetched for the outer row and
                // differs only in its policy, local map, key hash and plain base modifier.
                val innerModifier = d1.a_2.c(composer, modifier)
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(setMeasurePolicy, composer, innerPolicy)
                R0.b_2.v(setLocalMap, composer, innerLocalMap)
                if (impl.O || impl.I() != innerKeyHash) {
                    AppComposeUtils.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                R0.b_2.v(setModifier, composer, innerModifier)
                val option = captured as AppLanguage
                val title = option.title
                val bodyStyle = AppTextStyle.BODY
                k0_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle.textStyle(), composer, 0, 0, 65534)
                // The subtitle keeps AppTextStyle.BODY and only swaps in textSecondary from
                // AppColors.current, while the title uses BODY unchanged.
                val subtitleStyle = StyleUtils.withColor(bodyStyle.textStyle(), AppColors.current(composer).textSecondary)
                k0_2.b(option.subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65534)
                // Closing the inner row here puts the icon that follows into the outer row, after
                // both texts.
                impl.p(true)
                // The optional icon sits inside the W(-210059323) group, which impl.p(false)
                // closes whether or not the icon is drawn.
                impl.W(-210059323)
                // Mark the option that is currently in use.
                if (option === LocaleManager.currentOption()) {
                    // This is an identity comparison, so an equal but distinct AppLanguage
                    // instance is not marked.
                    IconKit.tintedIcon(
                        IconAssets.selectedIcon(), androidx.compose.foundation.layout.d_2.k(modifier, 16),
                        AppColors.current(composer).iconTint, composer, 48
                    )
                }
                impl.p(false)
                // Closes the outer row node opened by the first impl.a0 of this branch.
                impl.p(true)
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 12, 4
                )
                val rowPolicy = u0.V_2.a(u0.j_2.e, d1.c_2.k, composer, 54)
                val impl = composer as R0.p_2
                // Emit the row layout node.
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(composer, padded)
                val factory = B1.i.b
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, composer, rowPolicy)
                R0.b_2.v(B1.i.d, composer, localMap)
                val setKeyHash = B1.i.f
                if (impl.O || impl.I() != keyHash) {
                    AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                R0.b_2.v(B1.i.c, composer, materialized)
                val option = captured as ToolOption
                // Unlike the language row, the tool title is drawn in BODY with the secondary text
                // colour.
                k0_2.b(
                    option.title(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    StyleUtils.withColor(AppTextStyle.BODY.textStyle(), AppColors.current(composer).textSecondary),
                    composer, 0, 0, 65534
                )
                // The selected option shows the selection icon instead of its own.
                IconKit.tintedIcon(
                    if (option === ToolSettings.selected.value as ToolOption) IconAssets.selectedIcon() else option.icon(),
                    androidx.compose.foundation.layout.d_2.k(modifier, 16),
                    AppColors.current(composer).iconTint, composer, 48
                )
                // This branch opens no W group, so this single impl.p(true) is the only closing
                // call.
                impl.p(true)
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val columnPolicy = u0.u_2.a(u0.j_2.b, d1.c_2.m, composer, 0)
                val impl = composer as R0.p_2
                // Emit the column layout node.
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(composer, modifier)
                val factory = B1.i.b
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, composer, columnPolicy)
                R0.b_2.v(B1.i.d, composer, localMap)
                val setKeyHash = B1.i.f
                if (impl.O || impl.I() != keyHash) {
                    AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                R0.b_2.v(B1.i.c, composer, materialized)
                val screen = captured as SettingsScreen
                // Six SettingsScreen rows are emitted in fixed order with a CommonWidgets.divider
                // between each neighbouring pair, giving five dividers and none before the first
                // or after the last row. Adding a row means adding one divider with it.
                screen.firstRow(0, composer)
                val widgets = CommonWidgets
                widgets.divider(6, composer)
                screen.secondRow(0, composer)
                widgets.divider(6, composer)
                screen.thirdRow(0, composer)
                widgets.divider(6, composer)
                screen.fourthRow(0, composer)
                widgets.divider(6, composer)
                screen.fifthRow(0, composer)
                widgets.divider(6, composer)
                screen.sixthRow(0, composer)
                impl.p(true)
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as R0.p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                // u0.j_2.g(20) sets the spacing between the section header and the option list in
                // this column.
                val columnPolicy = u0.u_2.a(u0.j_2.g(20), d1.c_2.m, composer, 6)
                val impl = composer as R0.p_2
                // Emit the column layout node.
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(composer, modifier)
                val factory = B1.i.b
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, composer, columnPolicy)
                R0.b_2.v(B1.i.d, composer, localMap)
                val setKeyHash = B1.i.f
                if (impl.O || impl.I() != keyHash) {
                    AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                R0.b_2.v(B1.i.c, composer, materialized)
                // The header text comes from LocaleManager.string with a fixed resource id, and
                // SettingsScreen.optionList then fills the rest of the column.
                CommonWidgets.sectionHeader(LocaleManager.string(2131756082), null, composer, 384, 2)
                (captured as SettingsScreen).optionList(null, composer, 6)
                impl.p(true)
            }
        }
        // Every branch, including the early return, yields Unit to the caller.
        return Unit
    }
}
