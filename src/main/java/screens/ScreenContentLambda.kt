/*
 * Acts as one composable body for several screen parts, picking the part by kind and reading its
 * input from captured. Every branch casts composerArg to Composer; when the low two bits of
 * changedArg equal 2 and x() returns true, it calls Q() and returns Unit without composing. Kind 0
 * composes a BaseScreen, then a CCModalSheet for each ModalCenter item carrying that screen's key.
 * Kinds 1, 2 and 7 open a layout through the a0, k or k0 sequence and compose children inside it,
 * kind 2 being an image pager with zoom and a page counter. The remaining kinds delegate to
 * settings, premium or modal-state composables.
 */
package screens

import A0.Y_2
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import O0.k0_2
import R0.S_2
import R0.a0_2
import R0.p_2
import R0.*
import com.zalrelin.fakelive.R
import androidx.compose.runtime.Composer
import app.actions.ActionLambda
import app.actions.ValueLambda
import app.anim.AppearModifier
import app.common.UiKit
import app.feature.ViewState
import app.groups.GroupOutlines
import app.locale.LocalizedStrings
import app.nodes.NodeOutlines
import app.popup.PageCountLambda
import app.popup.PagerContent
import app.popup.ViewerController
import app.premium.ui.PremiumScreen
import app.settings.SettingsScreen
import app.sheet.ModalSheets
import app.state.ModalState
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.LiveSettingsClick
import app.ui.LiveSettingsViewModel
import app.visibility.HideAction
import com.zalrelin.components.tools.ModalCenter
import com.zalrelin.components.tools.ModalItem
import u0.u_2
import x8.I_2
import x8.J_2
import x8.x_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Screen 相关的 Composable 内容，由 [kind] 决定渲染哪一部分，[captured] 为所需的对象
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Each kind expects one captured type: 0 BaseScreen, 1 a0_2 holding a Function2, 2 ViewerController,
     * 3/5/6 SettingsScreen, 4 LiveSettingsViewModel, 7 ViewState, any other ModalState. A mismatch
     * throws ClassCastException at the cast.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both values are read once per call and shared by the branches. empty is compared by
        // identity with what I() returns, to decide whether a stored object must be built and
        // handed to h0.
        val modifier = d1.o_2.a
        val empty = R0.k_2.a
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Skip check repeated in every branch: changedArg 2 or 6 gives 2 and may skip when
                // x() is true, while 0, 1 or 3 give 0, 1 or 3 and always compose.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val screen = captured as BaseScreen
                // The screen's own content is composed before any of its sheets, so the sheets
                // follow it in the same composer.
                screen.ScreenContent(composer)
                val items = ModalCenter.modalItems
                // Matching items are copied into a new list first, and the loop then works on that
                // copy; items whose key belongs to another screen are not composed here.
                val matched = ArrayList<Any?>()
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // 只保留属于当前 Screen 的弹窗
                    if ((next as ModalItem).key == screen.key) {
                        matched.add(next)
                    }
                }
                // Each matched item goes through the same steps: store its effect, choose the
                // screen to show, then call CCModalSheet. Two items with this key therefore give
                // two CCModalSheet calls.
                for (entry in matched) {
                    val item = entry as ModalItem
                    val navigator = ModalCenter.navigator
                    val lastScreen = navigator?.lastItemOrNull
                    val impl = composer as p_2
                    impl.W(-2079289595)
                    // Boolean or evaluates both f calls on every pass. When either is true, or
                    // nothing is stored yet, a new ModalItemEffect for this item and screen
                    // replaces the stored one.
                    val changed = impl.f(item) or impl.f(screen)
                    var effect = impl.I()
                    var sheetScreen: BaseScreen? = null
                    if (changed || effect === empty) {
                        effect = ModalItemEffect(item, screen, null)
                        impl.h0(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    impl.p(false)
                    // lastScreen is null when ModalCenter.navigator is null or lastItemOrNull
                    // finds no item; it is passed to R0.b_2.f together with the stored effect.
                    R0.b_2.f(effectBlock, impl, lastScreen)
                    // sheetScreen stays null unless item.visible.value is true, so a hidden item
                    // still reaches CCModalSheet, with a null screen and the same options.
                    if (item.visible.value) {
                        sheetScreen = item.screen
                    }
                    impl.W(-2079282071)
                    var onChange = impl.I()
                    // The change and dismiss callbacks are checked against empty only, with no
                    // other inputs, so ValueLambda(15) and ActionLambda(7) are built only when I()
                    // yields empty.
                    if (onChange === empty) {
                        onChange = ValueLambda(15)
                        impl.h0(onChange)
                    }
                    val onChangeBlock = onChange as Function1<Any?, Any?>
                    var onDismiss = GroupOutlines.switchGroup(impl, false, -2079279655)
                    if (onDismiss === empty) {
                        onDismiss = ActionLambda(7)
                        impl.h0(onDismiss)
                    }
                    val onDismissBlock = onDismiss as Function0<Any?>
                    impl.p(false)
                    ModalSheets.CCModalSheet(sheetScreen, onChangeBlock, item.options, onDismissBlock, 0L, impl, 199728)
                }
                Unit
            }
            // Builds a layout from modifier with semanticsBlock and a measure policy from
            // u0.o_2.d, then calls the Function2 held by the captured a0_2 inside it.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val impl = composer as p_2
                impl.W(641299671)
                var semantics = impl.I()
                if (semantics === empty) {
                    semantics = ValueLambda(25)
                    impl.h0(semantics)
                }
                val semanticsBlock = semantics as Function1<Any?, Any?>
                impl.p(false)
                val boxModifier = J1.k_2.a(modifier, false, semanticsBlock)
                val measurePolicy = u0.o_2.d(d1.c_2.a, false)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(impl, boxModifier)
                val factory = B1.i.b
                impl.a0()
                // When O is true the factory is passed to k; otherwise k0() is called. Kinds 2 and
                // 7 repeat this a0, k or k0, b_2.v sequence and end it with p(true).
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, impl, measurePolicy)
                R0.b_2.v(B1.i.d, impl, localMap)
                val setKeyHash = B1.i.f
                // applyKeyHash runs when O is true or the value from I() differs from keyHash, so
                // a pass whose stored value already equals keyHash skips it.
                if (impl.O || impl.I() != keyHash) {
                    NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // After this call the captured a0_2's value is read on the current pass, cast to
                // Function2 and invoked with impl and 0. The child drawn is therefore whatever
                // function that object holds at call time.
                R0.b_2.v(B1.i.c, impl, materialized)
                ((captured as a0_2).value as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                impl.p(true)
                Unit
            }
            // Image viewer: a pager over the captured ViewerController's images, with one zoom
            // state handed to the page content and a page counter when there is more than one
            // image.
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val impl = composer as p_2
                impl.W(-586847895)
                val popup = captured as ViewerController
                val itemsState = popup.items
                val itemsChanged = impl.f(itemsState.value)
                var remembered = impl.I()
                // The image list is taken again whenever popup.items changes. A null list becomes
                // an empty list.
                if (itemsChanged || remembered === empty) {
                    remembered = itemsState.value
                    if (remembered == null) {
                        remembered = emptyList<Any?>()
                    }
                    impl.h0(remembered)
                }
                val images = remembered as List<*>
                impl.p(false)
                val initialPage = popup.initialPage.h()
                impl.W(-586844625)
                // pageCount is rebuilt through PageCountLambda(0, images) whenever h(images) is
                // true, so the pager's count block captures the list remembered above.
                val imagesChanged = impl.h(images)
                var pageCount = impl.I()
                if (imagesChanged || pageCount === empty) {
                    pageCount = PageCountLambda(0, images)
                    impl.h0(pageCount)
                }
                val pageCountBlock = pageCount as Function0<Any?>
                impl.p(false)
                val pagerState = Y_2.b(initialPage, pageCountBlock, impl, 0, 2)
                val boxModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.b(
                        modifier,
                        k1.p_2.b(AppTheme.colors(impl).background, 0.97f),
                        k1.m_2.a
                    ),
                    1.0f
                )
                val measurePolicy = u0.o_2.d(d1.c_2.b, false)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = d1.a_2.c(impl, boxModifier)
                val factory = B1.i.b
                impl.a0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.k0()
                }
                R0.b_2.v(B1.i.e, impl, measurePolicy)
                R0.b_2.v(B1.i.d, impl, localMap)
                val setKeyHash = B1.i.f
                if (impl.O || impl.I() != keyHash) {
                    NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                R0.b_2.v(B1.i.c, impl, materialized)
                impl.X(1456098696)
                // zoomSpec and zoomLimit are built anew on each pass that gets here. They are
                // written into zoomState.f and zoomState.h right after zoomState is obtained, so
                // those fields are overwritten every time.
                val zoomSpec = x8.z_2()
                val zoomLimit = x8.k_2(3)
                val inspectionMode = impl.j(LocalInspectionMode)
                impl.X(-223785116)
                val inputs = arrayOfNulls<Any>(0)
                val saver = x_2.q
                impl.X(-223789446)
                // initChanged is true when g reports a change for either inspectionMode or the
                // constant true; J_2 is then rebuilt with the current inspectionMode.
                val changedTrue = impl.g(true)
                val initChanged = impl.g(inspectionMode) or changedTrue
                var init = impl.I()
                if (initChanged || init === empty) {
                    init = J_2(inspectionMode)
                    impl.h0(init)
                }
                val initBlock = init as Function0<Any?>
                impl.p(false)
                // inputs is an empty array and x_2.q is the saver. The result is cast to x_2, so
                // any other type here throws ClassCastException.
                val zoomState = S3.b_2.A(inputs, saver, null, initBlock, impl, 72, 4) as x_2
                zoomState.f.value = zoomSpec
                zoomState.h.value = zoomLimit
                // The current LocalLayoutDirection is copied into zoomState.i on every pass, and
                // the effect keys below read it back from that same state.
                val layoutDirection = impl.j(LocalLayoutDirection)
                val layoutDirectionState = zoomState.i
                layoutDirectionState.value = layoutDirection
                impl.p(false)
                // Only when zoomState.k() is true is an effect keyed on offset, alignment, content
                // scale and layout direction. When it is false, none of the f checks for those
                // keys run.
                if (zoomState.k()) {
                    val keys = arrayOfNulls<Any>(4)
                    val offset = zoomState.g()
                    keys[0] = offset
                    keys[1] = zoomState.e.value as Alignment
                    keys[2] = zoomState.d.value as ContentScale
                    keys[3] = layoutDirectionState.value as LayoutDirection
                    impl.X(-223774938)
                    val stateChanged = impl.f(zoomState)
                    var effect = impl.I()
                    if (stateChanged || effect === empty) {
                        effect = I_2(zoomState, null)
                        impl.h0(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    impl.p(false)
                    val coroutineContext = impl.b.i()
                    var keysChanged = false
                    // Boolean or keeps calling f for every key even after an earlier one reported
                    // true, so all four keys are checked on each pass that enters this block.
                    for (key in keys) {
                        keysChanged = keysChanged or impl.f(key)
                    }
                    val current = impl.I()
                    // A new S_2 built from the composer's coroutine context and effectBlock is
                    // stored only when some key changed or the slot held empty.
                    if (keysChanged || current === empty) {
                        impl.h0(S_2(coroutineContext, effectBlock))
                    }
                }
                impl.p(false)
                // The duration is 300 once items is non-null and 100 while it is null.
                val loaded = itemsState.value != null
                val duration = if (itemsState.value != null) 300 else 100
                H.h_2.c(
                    pagerState,
                    androidx.compose.foundation.layout.d_2.c(d1.a_2.a(modifier, AppearModifier(duration, loaded)), 1.0f),
                    null, null, 0.0f, null, null, false, null, null, null, null,
                    Z0.e_2.e(-21551162, PagerContent(pagerState, zoomState, popup, images), impl),
                    impl, 0, 24576, 16380
                )
                impl.W(-1162200116)
                // The counter shows only with two or more images; for example, currentPage 2 with
                // 5 images gives the text 3/5.
                if (images.size > 1) {
                    val pageText = (pagerState.currentPage + 1).toString() + "/" + images.size
                    val baseStyle = AppTypography.f1.toTextStyle()
                    impl.W(770262610)
                    // The label uses the theme background colour, while its chip is built from the
                    // theme content colour.
                    val textStyle = UiKit.withColor(baseStyle, AppTheme.colors(impl).background)
                    impl.p(false)
                    val aligned = androidx.compose.foundation.layout.a_2.l(u0.c_2.g(modifier), 0.0f, 12f, 0.0f, 0.0f, 13)
                    val chipColor = k1.p_2.b(AppTheme.colors(impl).content, 0.4f)
                    // radius is passed both to D0.f.a for the chip and as the second value to
                    // a_2.j beside 16f.
                    val radius = 8f
                    k0_2.b(
                        pageText,
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.b(aligned, chipColor, D0.f.a(radius)),
                            16f,
                            radius
                        ),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 65532
                    )
                }
                impl.p(false)
                impl.p(true)
                Unit
            }
            // Kinds 3, 5 and 6 differ only in which SettingsScreen section they call (Header,
            // Content or Footer), each with 0 as its first argument.
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                (captured as SettingsScreen).HeaderSection(0, composer)
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                // The label comes from LocalizedStrings on every pass, and the button belongs to
                // the shared PremiumScreen.instance rather than to a captured object.
                val premiumScreen = PremiumScreen.instance
                val text = LocalizedStrings.get(R.string.premium_button)
                val impl = composer as p_2
                impl.W(-1173298159)
                val viewModel = captured as LiveSettingsViewModel
                val changed = impl.f(viewModel)
                var onClick = impl.I()
                // A LiveSettingsClick bound to the captured view model is built when f(viewModel)
                // is true or nothing is stored. It is passed as the button's Function1 block.
                if (changed || onClick === empty) {
                    onClick = LiveSettingsClick(viewModel, null)
                    impl.h0(onClick)
                }
                val onClickBlock = onClick as Function1<Any?, Any?>
                impl.p(false)
                premiumScreen.LoadingButton(text, null, false, null, onClickBlock, impl, 1572864, 30)
                Unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                (captured as SettingsScreen).ContentSection(0, composer)
                Unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                (captured as SettingsScreen).FooterSection(0, composer)
                Unit
            }
            // Builds a layout from the u_2.a column policy and modifier, passing composer itself
            // to the b_2.v calls. It composes PremiumBadgeCard inside the layout before closing
            // with p(true).
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                val columnPolicy = u_2.a(u0.j_2.g(12), d1.c_2.m, composer, 6)
                val impl = composer as p_2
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
                    NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                R0.b_2.v(B1.i.c, composer, materialized)
                val premiumScreen = PremiumScreen.instance
                val viewState = captured as ViewState
                // visible is read from viewState.visibleState on each pass and cast to Boolean; a
                // value of any other type throws at the cast.
                val visible = viewState.visibleState.value as Boolean
                impl.W(-1653465931)
                val changed = impl.f(viewState)
                var onHide = impl.I()
                // HideAction is rebuilt for the captured ViewState when f(viewState) is true, so
                // the hide block refers to the view state this lambda holds.
                if (changed || onHide === empty) {
                    onHide = HideAction(viewState)
                    impl.h0(onHide)
                }
                val onHideBlock = onHide as Function0<Any?>
                impl.p(false)
                premiumScreen.PremiumBadgeCard(visible, onHideBlock, composer, 24582)
                impl.p(true)
                Unit
            }
            else -> {
                // Any kind outside 0 to 7, negative ones included, lands here and requires a
                // ModalState in captured.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.x()) {
                        impl.Q()
                        return Unit
                    }
                }
                UiKit.ModalStateView(captured as ModalState, composer, 0)
                Unit
            }
        }
    }
}
