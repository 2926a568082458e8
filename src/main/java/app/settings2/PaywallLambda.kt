/*
 * Renders purchase and pager content as Compose lambdas, and kind chooses among a small button,
 * the full purchase sheet, a value-and-content slot, and a header over a pager. The purchase sheet
 * nests blocks that hold the app title, the logo, fixed texts, the price, today's date line and
 * one row per pay method. It ends with a purchase button whose label and loading flag follow
 * PurchaseStatus.state. Click handlers are created and stored, then reused until the values they
 * capture are reported as changed. The pager branch builds a pager state from the size of the page
 * list and draws the pages through PageContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings2

import A0.Y_2
import O0.b0_2
import O0.k0_2
import R0.a0_2
import R0.*
import V7.w_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.actions.ClickLambda
import app.billing.PurchaseStatus
import app.components.Components
import app.components.Logos
import app.config.Products
import app.data.UserData
import app.header.Headers
import app.live.PageModel
import app.res.PatternLambda
import app.res.Strings
import app.settings.PaymentScreen
import app.state.LoadState
import app.theme.AppTheme
import app.theme.TextSize
import app.ui.ItemContent
import app.ui.PageContent
import app.ui.SizeLambda
import app.widgets.Dividers
import app.widgets.TextStyles
import com.zalrelin.fakelive.R
import f8.H_2
import f8.L_2
import u0.V_2
import u0.u_2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

/**
 * kind selects the body invoke renders, and each kind reads first, second and third as different
 * types. 0: w_2, UserData, a0_2. 1: w_2, PaymentScreen, a0_2. 2: a value function, a content
 * function and a c6.p_2. Any other kind: PageModel, Function0, Function1.
 */
class PaywallLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Swaps its arguments so that scope lands in first and controller in second, which is the
     * order kind 1 casts them back in.
     */
    constructor(controller: PaymentScreen, scope: w_2, state: a0_2) : this(scope, controller, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind selects which composable body this instance renders
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R0.p_2).x()) {
                    composer.Q()
                } else {
                    val impl = composer as R0.p_2
                    impl.W(2010838560)
                    val scope = first as w_2
                    val scopeChanged = impl.h(scope)
                    val userData = second as UserData
                    // Kotlin's Boolean or does not short-circuit, so impl.h(userData) is called
                    // even when the scope check is already true. This keeps the same sequence of
                    // checks on every run.
                    val invalid = scopeChanged or impl.h(userData)
                    var onClick = impl.I()
                    if (invalid || onClick == R0.k_2.a) {
                        val state = third as a0_2
                        // The handler captures scope, userData and state. It is rebuilt only when
                        // either check reports true or nothing has been stored yet.
                        onClick = PaywallActionLambda(scope, userData, state, 0)
                        impl.h0(onClick)
                    }
                    impl.p(false)
                    Components.Button("jietu", false, 0L, null, 0L, null, null, false, onClick as () -> Unit, impl, 6, 0, 1022)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R0.p_2).x()) {
                    composer.Q()
                } else {
                    val spacing = u0.j_2.g(12f)
                    val modifier = d1.o_2.a
                    val sheetModifier = u0.c_2.f(androidx.compose.foundation.a_2.b(modifier, AppTheme.colors(composer).surface, k1.m_2.a))
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.i(sheetModifier, padding), 1.0f)
                    val start = d1.c_2.m
                    val columnPolicy = u_2.a(spacing, start, composer, 6)
                    val impl = composer as R0.p_2
                    val hash = impl.P
                    val locals = impl.l()
                    val materialized = d1.a_2.c(composer, columnModifier)
                    val constructor = B1.i.b
                    // Every block in this branch repeats the same steps: impl.a0(), then
                    // impl.k(constructor) when impl.O is true or impl.k0() otherwise, then policy,
                    // locals, the hash check and the modifier, in that order. A new block must
                    // copy this sequence.
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    val setPolicy = B1.i.e
                    R0.b_2.v(setPolicy, composer, columnPolicy)
                    val setLocals = B1.i.d
                    R0.b_2.v(setLocals, composer, locals)
                    val setHash = B1.i.f
                    // c4.b_2.t runs only when impl.O is true or the value from impl.I() differs
                    // from the hash read at the start of the block.
                    if (impl.O || impl.I() != hash) {
                        c4.b_2.t(hash, impl, hash, setHash)
                    }
                    val setModifier = B1.i.c
                    R0.b_2.v(setModifier, composer, materialized)
                    val title = Strings.get(R.string.app_title) + " Pro"
                    val titleStyle = TextStyles.withColor(TextSize.big3b.bold(), AppTheme.colors(composer).onSurface)
                    k0_2.b(title, androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532)
                    val cardSpacing = u0.j_2.g(padding)
                    val corner = 24f
                    // D0.f.a(corner) is built twice with corner = 24f, once for Components.shadow
                    // and once for the card-colored background, and the 16f padding value is
                    // applied after both.
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Components.shadow(modifier,
                        D0.f.a(corner), 0L, 8, composer, 58), AppTheme.colors(composer).card, D0.f.a(corner)), padding), 1.0f)
                    val cardPolicy = u_2.a(cardSpacing, start, composer, 6)
                    val cardHash = impl.P
                    val cardLocals = impl.l()
                    val cardMaterialized = d1.a_2.c(composer, cardModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    R0.b_2.v(setPolicy, composer, cardPolicy)
                    R0.b_2.v(setLocals, composer, cardLocals)
                    if (impl.O || impl.I() != cardHash) {
                        c4.b_2.t(cardHash, impl, cardHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, cardMaterialized)
                    val centerVertically = d1.c_2.k
                    // The logo and the intro block are the children placed in this block, spaced
                    // by 6f and aligned with d1.c_2.k.
                    val rowPolicy = V_2.a(u0.j_2.g(6f), centerVertically, composer, 54)
                    val rowHash = impl.P
                    val rowLocals = impl.l()
                    val rowMaterialized = d1.a_2.c(composer, modifier)
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    R0.b_2.v(setPolicy, composer, rowPolicy)
                    R0.b_2.v(setLocals, composer, rowLocals)
                    if (impl.O || impl.I() != rowHash) {
                        c4.b_2.t(rowHash, impl, rowHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, rowMaterialized)
                    Logos.AppLogo(0, 60, 0, composer, 48)
                    val smallGap = 4f
                    // The intro, price and pay-method blocks all use smallGap = 4f with the same
                    // start alignment.
                    val introPolicy = u_2.a(u0.j_2.g(smallGap), start, composer, 6)
                    val introHash = impl.P
                    val introLocals = impl.l()
                    val introMaterialized = d1.a_2.c(composer, modifier)
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    R0.b_2.v(setPolicy, composer, introPolicy)
                    R0.b_2.v(setLocals, composer, introLocals)
                    if (impl.O || impl.I() != introHash) {
                        c4.b_2.t(introHash, impl, introHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, introMaterialized)
                    k0_2.b(" Pro", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.withColor(TextSize.f1.regular(), AppTheme.colors(composer).onSurface), composer, 6, 0, 65534)
                    val bodySize = TextSize.f3
                    k0_2.b("\ud83c\udfaf 10\u4e07+\u865a\u62df\u4eba\u6c14", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, TextStyles.themed(bodySize.bold(), composer), composer, 6, 0, 65534)
                    k0_2.b("\u8ba9\u4f60\u4f53\u9a8c\u771f\u6b63\u7684\u4e3b\u64ad\u611f\u89c9\uff01", null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.themed(bodySize.regular(), composer), composer, 6, 0,
                        65534)
                    // These two impl.p(true) calls pair with the impl.a0() of the intro block and
                    // then of the row block. As a result, the divider and the price block that
                    // follow are placed in the card block.
                    impl.p(true)
                    impl.p(true)
                    Dividers.Divider(null, 0L, 0.0f, composer, 0, 7)
                    val pricePolicy = u_2.a(u0.j_2.g(smallGap), start, composer, 6)
                    val priceHash = impl.P
                    val priceLocals = impl.l()
                    val priceMaterialized = d1.a_2.c(composer, modifier)
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    R0.b_2.v(setPolicy, composer, pricePolicy)
                    R0.b_2.v(setLocals, composer, priceLocals)
                    if (impl.O || impl.I() != priceHash) {
                        c4.b_2.t(priceHash, impl, priceHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, priceMaterialized)
                    val products = Products.repository
                    // products.product() is called here for the price and called again for
                    // payMethods below, so the two values come from separate calls.
                    k0_2.b("\u00a5" + products.product().price + " / \u4e70\u65ad", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, TextStyles.withColor(TextSize.f1b.regular(), AppTheme.colors(composer).onSurface), composer, 0,
                        0, 65534)
                    // Today's date is taken in the system time zone. It is formatted with the
                    // pattern in R.string.pay_date_pattern and inserted into R.string.pay_date_line.
                    // A change to that pattern changes only this label.
                    val timeZone = TimeZone.currentSystemDefault()
                    val date = n6.d_2.B(LocalDateTime.Companion, timeZone).a.toLocalDate()
                    val today = date.toKotlinLocalDate()
                    val pattern = Strings.get(R.string.pay_date_pattern)
                    val patternLambda = PatternLambda(pattern, 0)
                    // The format is rebuilt from the pattern on every run of this branch.
                    // PatternLambda fills a fresh L_2 builder and build() produces the format.
                    // Today is then set in an H_2 before format.b.a writes the text into builder.
                    val formatBuilder = L_2(A4.g_2())
                    patternLambda.invoke(formatBuilder)
                    val format = formatBuilder.build()
                    val builder = StringBuilder()
                    val components = H_2()
                    components.d(today)
                    format.b.a(components, builder, false)
                    k0_2.b(Strings.format(R.string.pay_date_line, builder.toString()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.themed(bodySize.bold(), composer), composer, 0, 0, 65534)
                    // This impl.p(true) pairs with the price block's impl.a0(), so the next
                    // divider is again in the card block.
                    impl.p(true)
                    Dividers.Divider(null, 0L, 0.0f, composer, 0, 7)
                    val methodsPolicy = u_2.a(u0.j_2.g(smallGap), start, composer, 6)
                    val methodsHash = impl.P
                    val methodsLocals = impl.l()
                    val methodsMaterialized = d1.a_2.c(composer, modifier)
                    impl.a0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.k0()
                    }
                    R0.b_2.v(setPolicy, composer, methodsPolicy)
                    R0.b_2.v(setLocals, composer, methodsLocals)
                    if (impl.O || impl.I() != methodsHash) {
                        c4.b_2.t(methodsHash, impl, methodsHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, methodsMaterialized)
                    // impl.W(195119815) and the impl.p(false) after the loop both still run, with
                    // no rows between them, when payMethods is empty.
                    impl.W(195119815)
                    val empty = R0.k_2.a
                    val state = third as a0_2
                    for (method in products.product().payMethods) {
                        // Each method row uses the same key, 2017835600, and keeps its own
                        // ClickLambda(10, method, state). That handler is rebuilt only when
                        // impl.f(method) reports true or nothing has been stored.
                        impl.W(2017835600)
                        val methodChanged = impl.f(method)
                        var onSelect = impl.I()
                        if (methodChanged || onSelect == empty) {
                            onSelect = ClickLambda(10, method, state)
                            impl.h0(onSelect)
                        }
                        impl.p(false)
                        // The row content ItemContent(7, method, state) captures the same method
                        // and state as the row's click handler.
                        e4.f.a(onSelect as () -> Unit, null, null, 0L, 0L, 0L, 0.0f, null, false, false,
                            Z0.e_2.e(177584676, ItemContent(7, method, state), composer), composer, 0, 3072, 8190)
                    }
                    // This impl.p(false) pairs with impl.W(195119815). The next two impl.p(true)
                    // calls pair with the methods block and then the card block, which leaves the
                    // outer column current for the button.
                    impl.p(false)
                    impl.p(true)
                    impl.p(true)
                    val purchaseState = PurchaseStatus.state
                    val current = purchaseState.current.value as LoadState
                    val loadingState = LoadState.loading
                    // The label is R.string.pay_paying while the purchase state equals
                    // LoadState.loading, and R.string.pay_buy in any other state.
                    val label = if (current == loadingState) Strings.get(R.string.pay_paying) else Strings.get(R.string.pay_buy)
                    val buttonColor = AppTheme.colors(composer).primary
                    val contentColor = AppTheme.colors(composer).surface
                    val centerHorizontally = d1.c_2.n
                    val element = HorizontalAlignElement(centerHorizontally)
                    // The loading flag comes from a second read of purchaseState.current.value,
                    // which is compared with LoadState.loading just as the label was.
                    val latest = purchaseState.current.value as LoadState
                    val loading = latest == loadingState
                    impl.W(1279607104)
                    val controller = second as PaymentScreen
                    val controllerChanged = impl.f(controller)
                    val scope = first as w_2
                    // As in kind 0, the non-short-circuit or makes both impl.f(controller) and
                    // impl.h(scope) run every time.
                    val invalid = controllerChanged or impl.h(scope)
                    var onPurchase = impl.I()
                    if (invalid || onPurchase == empty) {
                        // This is the three-argument PaywallActionLambda, which captures
                        // controller, scope and state.
                        onPurchase = PaywallActionLambda(controller, scope, state)
                        impl.h0(onPurchase)
                    }
                    impl.p(false)
                    Components.Button(label, loading, buttonColor, null, contentColor, null, element, false, onPurchase as () -> Unit, composer, 0, 0, 936)
                    // The last impl.p(true) pairs with the outer column's impl.a0(). That makes
                    // six a0 calls and six p(true) calls in this branch.
                    impl.p(true)
                }
            }
            2 -> {
                val size = (p1 as Z1.l_2).a
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // impl.e(size): 4 if it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as R0.p_2).e(size)) 4 else 2)
                }
                // Worked case: changed = 16 with impl.e(size) false becomes 18, and 18 and 0x13 is
                // 18, so impl.x() decides whether to skip. With impl.e(size) true, changed becomes
                // 20, and 20 and 0x13 is 16, so the body always runs.
                if ((changed and 0x13) == 18 && (composer as R0.p_2).x()) {
                    composer.Q()
                } else {
                    // first is invoked to get a value, and second is invoked with the composer and
                    // 0. Each result is wrapped by c6.q_2, and both go with size and third to
                    // z.c_2.g.
                    val value = (first as () -> Any?).invoke()
                    val wrappedValue = c6.q_2(value)
                    val content = (second as (Any?, Any?) -> Any?).invoke(composer, 0)
                    val wrappedContent = c6.q_2(content)
                    // changed and 0xe keeps only bits 1 to 3, so changed = 18 passes 2.
                    z.c_2.g(size, wrappedValue, third as c6.p_2, wrappedContent, composer, changed and 0xe)
                }
            }
            else -> {
                // Unlike the other kinds, this branch has no skip check, so Headers.Header is
                // called on every invocation.
                val composer = p2 as Composer
                val page = first as PageModel
                Headers.Header(page.title, page.subtitle, composer, 0)
                val impl = composer as R0.p_2
                impl.W(-1020127051)
                val pages = page.pages
                val pagesChanged = impl.h(pages)
                var pageCount = impl.I()
                // SizeLambda(3, pages) is kept until impl.h(pages) reports true. It is then passed
                // with page.initialPage to Y_2.b to obtain the pager state.
                if (pagesChanged || pageCount == R0.k_2.a) {
                    pageCount = SizeLambda(3, pages)
                    impl.h0(pageCount)
                }
                impl.p(false)
                val pagerState = Y_2.b(page.initialPage, pageCount as () -> Int, impl, 48, 0)
                val fill = androidx.compose.foundation.layout.d_2.c(d1.o_2.a, 1.0f)
                val zero = 0f
                // All four insets are 0 dp, so this content padding adds no space on any side.
                val contentPadding = WindowInsets(zero.dp, zero.dp, zero.dp, zero.dp)
                val background = S3.a_2.x(R.color.pager_background, impl)
                val model = first as PageModel
                val action = second as Function0<*>
                val callback = third as Function1<*, *>
                // first is cast to PageModel twice, as page and as model, so both name the same
                // object. It is passed to PageContent together with the pager state, pages, action
                // and callback.
                b0_2.a(fill, null, null, null, null, 0, background, 0L, contentPadding,
                    Z0.e_2.e(1662217075, PageContent(pagerState, pages, model, action, callback, 3), impl), impl, 805306374, 190)
            }
        }
        return Unit
    }
}
