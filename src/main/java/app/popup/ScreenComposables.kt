/*
 * Dispatches on kind to one of ten composable bodies. Each body casts the untyped first and second
 * fields to its own inputs and reads p1 as the scope, p2 as the Composer and p3 as the change
 * flags. Cases 1, 3, 4, 6 and 7 build a layout node by hand in a fixed order: start a reusable
 * node, create or reuse it, set its measure policy, locals, key hash and modifier, compose its
 * children, then end the node. Cases 3, 5, 6 and the default case keep click lambdas in the
 * composer's remembered slots inside replace groups. If a kind is paired with field values of the
 * wrong type, the cast fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.settings.SettingsScreen
import choice.ChoiceOption
import com.zalrelin.components.tools.Flags
import com.zalrelin.components.tools.MediaItemContent
import components.Extensions
import controls.Controls
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import lists.ListLambdas
import app.media.MediaItem
import menu.MenuClickLambdas
import menus.Menu
import modifiers.Modifiers
import options.Option
import options.OptionLambdas
import options.OptionsSingletons
import placeholders.Placeholders
import app.res.Strings
import sections.Sections
import select.SelectLambdas
import state.UiState
import app.ui.text.TextStyles
import theme.AppFonts
import app.theme.AppTheme
import widgets.Cards
import widgets.MenuItems

/**
 * kind selects the body, and first and second are cast differently for each kind. For example,
 * kind 0 expects a String and a TextStyle, kind 8 expects a MediaItemContent and a MediaItem, and
 * kind 3 expects a BoxScope in first rather than in p1.
 */
class ScreenComposables(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is used only by kinds 2 and 8, as a BoxScope. p3 must be a Number, and any kind other
     * than 0 converts it to Int for the change bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Kind 0 never reads p3, so it has no skip check: first and second are passed on
                // every invocation.
                O0.k0_2.b(
                    first as String, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, second as TextStyle,
                    composer, 0, 3120, 55294
                )
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 0x10 is set and bit 0x01 is clear. For example, changed 16
                // masks to 16 and may skip, while changed 17 masks to 17 and always runs.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 20 dp is used both as the gap between children and as the inner
                    // padding, so the edges match the gaps.
                    val spacing = 20.dp
                    val arrangement = Arrangement.spacedBy(spacing)
                    val background = AppTheme.colors(composer).cardBackground
                    // The Int overload takes a percentage, so the corners round by 10 percent of
                    // the shorter side.
                    val shape = RoundedCornerShape(10)
                    // The background comes before the padding in the chain, so it also covers the
                    // 20 dp padding area. The chain starts from the caller's Modifier in first.
                    val modifier = (first as Modifier).background(background, shape).padding(spacing)
                    val measurePolicy = u0.u_2.a(arrangement, Alignment.CenterHorizontally, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = d1.a_2.c(composer, modifier)
                    // Node protocol: a new node is created only while inserting; otherwise the
                    // existing one is reused. The four Updater calls then apply policy, locals,
                    // key hash and modifier to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (second as ComposableLambda).invoke(u0.w_2.a, composer, 6)
                    // Closes the node after second's content has been composed inside it as
                    // children.
                    composer.endNode()
                }
            }

            2 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The BoxScope's change state lives in bits 0x06. If it is unknown, the composer
                // decides: 4 means changed and 2 means the same.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if (changed and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding passed to first is second after plusPadding with 44f as the
                    // first extra value. Only bits 1–3 of changed are forwarded, so changed 0x16
                    // reaches first as 0x6.
                    val padding = Extensions.plusPadding(second as PaddingValues, 44f, 0.0f, 0.0f, 0.0f, 58)
                    (first as ComposableLambda).invoke(boxScope, padding, composer, changed and 0xe)
                }
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(10.dp)
                    // capturable sits before background in the chain, so the background drawn
                    // later in the chain is part of what the CaptureController captures.
                    val captured = Modifiers.inset(Modifier, 0.0f)
                        .capturable(second as CaptureController)
                        .background(AppTheme.colors(composer).cardBackground, RectangleShape)
                    // align is only reachable inside a BoxScope, which here comes from first, not
                    // from p1.
                    val modifier = with(first as BoxScope) { captured.align(Alignment.Center) }
                    val measurePolicy = u0.u_2.a(arrangement, Alignment.Start, composer, 6)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = d1.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    O0.k0_2.b(
                        Placeholders.text(50), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppFonts.big1b.emphasis(), composer, 0, 0, 65534
                    )
                    composer.startReplaceGroup(-73441499)
                    // The loop count is fixed at 6, so each iteration's replace group and
                    // remembered slot keep the same position across recompositions. Every card is
                    // 300 dp square.
                    for (i in 0 until 6) {
                        composer.startReplaceGroup(-1397339795)
                        // ListLambdas(27) is created only when its slot is empty and is reused
                        // afterwards, with no inputs to invalidate it.
                        var remembered = composer.rememberedValue()
                        if (remembered == Composer.Empty) {
                            remembered = ListLambdas(27)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        Cards.Card(onClick, Modifier.size(300.dp), null, null, null, null, null, composer, 54, 2044)
                    }
                    composer.endReplaceGroup()
                    O0.k0_2.b(
                        Placeholders.text(50), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppFonts.f1b.emphasis(), composer, 0, 0, 65534
                    )
                    // A 100 dp height modifier is passed after the second text, as the last child
                    // of the node.
                    u0.c_2.b(composer, Modifier.height(100.dp))
                    composer.endNode()
                }
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(8.dp)
                    // The padding is applied before fillMaxWidth, so the 12 dp sits inside the
                    // button surface, and the full width includes that padding.
                    val modifier = Extensions.buttonSurface(Modifier, 0L, composer, 15)
                        .padding(12.dp)
                        .fillMaxWidth(1.0f)
                    val measurePolicy = u0.u_2.a(arrangement, Alignment.Start, composer, 6)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = d1.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val titleStyle = AppFonts.big3.normal()
                    O0.k0_2.b(
                        first as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        0, 0, 65534
                    )
                    // A null second still composes the lower line, with an empty string, so the
                    // node always has two text children.
                    val subtitle = second as String?
                    O0.k0_2.b(
                        subtitle ?: "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppFonts.f1.normal(), composer, 0, 0, 65534
                    )
                    composer.endNode()
                }
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(2070238088)
                    val option = first as Option
                    // The SelectLambdas is rebuilt only when option changes by instance or the
                    // slot is empty. second is read only at rebuild time.
                    val optionChanged = composer.changedInstance(option)
                    var remembered = composer.rememberedValue()
                    if (optionChanged || remembered == Composer.Empty) {
                        remembered = SelectLambdas(7, option, second as MutableState<*>)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.Item(
                        onClick, null, null, 0L, 0L, 0L, 0.0f, null, false, false, OptionsSingletons.itemText,
                        composer, 0, 3072, 8190
                    )
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1707870134)
                    var modifier: Modifier = Modifier
                    // The flag check sits inside its own replace group, so the remembered slot it
                    // may add does not shift the groups that follow.
                    if (Flags.enabled()) {
                        composer.startReplaceGroup(-636945599)
                        var remembered = composer.rememberedValue()
                        if (remembered == Composer.Empty) {
                            remembered = OptionLambdas(17)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // When the flag is off, modifier stays the bare Modifier and the title
                        // node gets no tap handling.
                        modifier = Extensions.onTap(7, onClick, modifier, false)
                    }
                    composer.endReplaceGroup()
                    val measurePolicy = u0.o_2.d(Alignment.TopStart, false)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = d1.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    Sections.Title(Strings.get(2131756088), null, composer, 384, 2)
                    // Only the title is inside this node. The sections below compose after it as
                    // siblings, in a fixed order separated by Divider(6, ...).
                    composer.endNode()
                    val uiState = second as UiState
                    val screen = first as SettingsScreen
                    screen.StateSection(uiState, composer, 0)
                    Sections.Divider(6, composer)
                    screen.StateDetails(uiState, composer, 0)
                    Sections.Divider(6, composer)
                    screen.ExtraSection(0, composer)
                    Sections.Divider(6, composer)
                    screen.FooterSection(0, composer)
                }
            }

            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 12.dp
                    val arrangement = Arrangement.spacedBy(spacing)
                    val modifier = Extensions.buttonSurface(
                        Modifier, AppTheme.colors(composer).buttonBackground, composer, 11
                    ).padding(spacing)
                    // The measure policy gets the 12 dp spacing and Alignment.CenterVertically.
                    // The same spacing is also the padding inside the button surface.
                    val measurePolicy = u0.V_2.a(arrangement, Alignment.CenterVertically, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = d1.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val option = first as ChoiceOption
                    Extensions.Picture(
                        option.icon, Controls.clip(Modifier, RoundedCornerShape(8)).size(36.dp), null, null,
                        0.0f, composer, 0, 122
                    )
                    // Only ordinals 0 and 1 have labels. Any other ordinal throws
                    // NoWhenBranchMatchedException before the label is composed.
                    val label = when (option.ordinal) {
                        0 -> Strings.get(2131755978)
                        1 -> Strings.get(2131755981)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    O0.k0_2.b(
                        label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.withColor(AppFonts.f1b.emphasis(), AppTheme.colors(composer).buttonText),
                        composer, 0, 0, 65534
                    )
                    // Applies the positive-weight rule to the constant 1.0f, which always passes.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true is placed between the label and the selection
                    // mark.
                    u0.c_2.b(composer, LayoutWeightElement(1.0f, true))
                    // Structural equality between option and the state's current value decides
                    // whether the mark shows as selected.
                    Controls.SelectionMark(option == (second as MutableState<*>).value, composer, 0)
                    composer.endNode()
                }
            }

            8 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val flags = if (changed and 6 == 0) {
                    changed or if (composer.changed(boxScope)) 4 else 2
                } else {
                    changed
                }
                if (flags and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mediaContent = first as MediaItemContent
                    val item = second as MediaItem
                    mediaContent.Content(item, composer)
                    // The 30 dp indicator is centered in the box and composed only for selected
                    // items, after the item content, so it draws on top.
                    if (item.isSelected()) {
                        Placeholders.Indicator(
                            with(boxScope) { Modifier.align(Alignment.Center) }.size(30.dp), composer, 0
                        )
                    }
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind not matched above ends here, including negative values, so first
                    // must then be a Menu.
                    val menu = first as Menu
                    for (item in menu.items) {
                        val modifier = Modifier.fillMaxWidth(1.0f)
                        val horizontal = 8.dp
                        val vertical = 2.dp
                        val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
                        // Each item gets its own composable lambda built from PopupLambdas(3,
                        // item, menu), keyed by the same number on every iteration.
                        val text = Z0.e_2.e(-1943435697, PopupLambdas(3, item, menu), composer)
                        composer.startReplaceGroup(269964763)
                        @Suppress("UNCHECKED_CAST")
                        val onDismiss = second as () -> Unit
                        // Uses or instead of ||, so all three changed calls run on every pass. Any
                        // change to onDismiss, menu or item rebuilds the MenuClickLambdas.
                        val inputsChanged = composer.changed(onDismiss) or composer.changed(menu) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (inputsChanged || remembered == Composer.Empty) {
                            remembered = MenuClickLambdas(onDismiss, menu, item, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // The item is full width, with 8 dp horizontal and 2 dp vertical padding,
                        // and its click both reaches the cached lambda and carries onDismiss.
                        O0.e_2.b(text, onClick, modifier, false, null, padding, composer, 12583302)
                    }
                }
            }
        }
        // Every kind returns Unit, so callers get no result from any branch.
        return Unit
    }
}
