/*
 * Implements a four-argument function object whose body is picked by the `kind` number given at
 * construction. Each branch emits one piece of Compose UI through the composer passed as the third
 * argument. The fourth argument carries change bits, which are merged with equality checks on the
 * other arguments. When the merged mask matches a branch's pattern and composer.x() returns true,
 * the branch calls composer.Q() and emits nothing. Layout nodes repeat one sequence: compute a
 * policy, read composer.P and composer.l(), open with a0 and then k or k0, apply the setters in a
 * fixed order, emit children, and close with p(true). Remembered callbacks are read with I() and
 * replaced through h0 only when the slot holds the R0.k_2.a marker or an input check returns true.
 */
package app.premium.ui

import androidx.compose.ui.platform.LocalInspectionMode
import O0.k0_2
import R0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import app.actions.CaseDispatcher
import app.actions.IndexedAction
import app.lambda2.SelectorLambda
import app.settings.SettingsScreen
import app.theme.AppPalette
import app.theme.Fonts
import device.AppSignatures
import androidx.compose.foundation.layout.PaddingValues
import u0.V_2
import u0.b
import X4.z
import d1.c
import androidx.compose.runtime.State
import coil3.request.SuccessResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

// Scaffold and image content lambdas; `kind` selects which one runs.
class ScaffoldContent(
    val kind: Int,
    val state: Any
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Arguments are typed only by casts, and a wrong type throws ClassCastException. p3 must be a
     * Composer that is also an R0.p_2, and p4 must be a Number. When a branch does not skip, state
     * must be the type that branch expects: Z0.d_2 for 0, Y4.k_2 for 1, SettingsScreen for 2 and
     * 5, V7.w_2 for 3, Z4.y_2 for 4, and c6.p_2 for any other kind. Only kind 4 reads p1, as a
     * BoxScope. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Any kind value other than 0 to 5, negative values included, falls into the final else
        // branch.
        when (kind) {
            0 -> {
                val p = p2 as PaddingValues
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                // The 0x30 bits of changed are kept if either is already set. Only when both are
                // clear does the check on p add 32 (f true) or 16 (f false). Example: changed =
                // 128 with f(p) false gives dirty = 144.
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.f(p)) 32 else 16) else changed
                // 0x91 keeps bits 1, 16 and 128, so the test passes only when 16 and 128 are set
                // and bit 1 is clear. Dirty 144 passes. Dirty 145 (bit 1 set) and 160 (32 instead
                // of 16) fail and emit content. x() is consulted only after the mask test passes,
                // because of &&.
                if (dirty and 0x91 == 144 && composer.x()) {
                    composer.Q()
                } else {
                    // Emits the PremiumScreen content with a lambda object built from the state
                    // and p. The state must be a Z0.d_2, and 54 is passed unchanged as the
                    // trailing flag.
                    PremiumScreen.instance.Content(
                        Z0.e_2.e(1845388143, N4.F_2(2, state as Z0.d_2, p), comp), comp, 54
                    )
                }
                return Unit
            }
            // Kind 1 ignores p1 and p2 entirely, so only the bits in p4 decide whether it skips.
            1 -> {
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                // Here the mask is 0x81. changed = 128 matches and lets x() decide. 129 or 0
                // fails, so the picker and swatches are emitted.
                if (changed and 0x81 == 128 && composer.x()) {
                    composer.Q()
                } else {
                    val modifier = d1.o_2.a
                    val verticalArrangement = u0.j_2.b
                    val horizontalAlignment = d1.c_2.m
                    // Policy, hash and locals are all gathered before a0 opens the node. They are
                    // then applied in the order policy, locals, hash, modifier, and every layout
                    // node below keeps that same order.
                    val columnPolicy = u0.u_2.a(verticalArrangement, horizontalAlignment, comp, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.l()
                    val columnModifier = d1.a_2.c(comp, modifier)
                    val constructor = B1.i.b
                    composer.a0()
                    // composer.O picks between k(constructor) and k0(). The one constructor value
                    // B1.i.b is reused for every node in this branch.
                    if (composer.O) composer.k(constructor) else composer.k0()
                    val setMeasurePolicy = B1.i.e
                    R0.b_2.v(setMeasurePolicy, comp, columnPolicy)
                    val setLocals = B1.i.d
                    R0.b_2.v(setLocals, comp, columnLocals)
                    val setHash = B1.i.f
                    // The hash setter runs only when O is true or when I() returns something other
                    // than the hash read before a0. Otherwise c4.b_2.t is not called.
                    if (composer.O || composer.I() != columnHash) {
                        c4.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = B1.i.c
                    R0.b_2.v(setModifier, comp, columnModifier)
                    // Every W call in this branch is later matched by exactly one p(false), and
                    // every a0 by one p(true). Removing or reordering any of them breaks the
                    // pairing.
                    composer.W(212504740)
                    var firstCallback = composer.I()
                    val empty = R0.k_2.a
                    // The value from I() is reused unless it is the R0.k_2.a marker. Only then is
                    // IndexedAction(28) built and handed to h0, so later calls get the stored callback
                    // back.
                    if (firstCallback === empty) {
                        firstCallback = IndexedAction(28)
                        composer.h0(firstCallback)
                    }
                    // The cast assumes the slot returned either the IndexedAction just built or
                    // one stored there on an earlier call.
                    val initialValue = firstCallback as J7.a_2
                    composer.p(false)
                    // The picker modifier is built from the base d1.o_2.a and 180f. The same base
                    // value is the starting point of every other modifier in this branch.
                    val pickerModifier = androidx.compose.foundation.layout.d_2.k(modifier, 180f)
                    composer.W(212515614)
                    var secondCallback = composer.I()
                    // Same reuse rule as the first callback; SelectorLambda(23) is built only while the slot
                    // holds the marker.
                    if (secondCallback === empty) {
                        secondCallback = SelectorLambda(23)
                        composer.h0(secondCallback)
                    }
                    // The cast to J7.c_2 holds because this slot only ever receives the
                    // SelectorLambda built above.
                    val onChanged = secondCallback as J7.c_2<*, *>
                    composer.p(false)
                    e4.g_2.b(
                        initialValue,
                        pickerModifier,
                        null,
                        null,
                        onChanged,
                        null,
                        null,
                        comp,
                        1572918,
                        1980
                    )
                    // The row is built with V_2.a over u0.j_2.a and d1.c_2.j instead of the column
                    // policy, but it is opened and filled the same way. It stays open until the
                    // second-to-last p(true) at the end of the branch.
                    val rowPolicy = V_2.a(u0.j_2.a, d1.c_2.j, comp, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.l()
                    val rowModifier = d1.a_2.c(comp, modifier)
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(setMeasurePolicy, comp, rowPolicy)
                    R0.b_2.v(setLocals, comp, rowLocals)
                    if (composer.O || composer.I() != rowHash) {
                        c4.b_2.t(rowHash, composer, rowHash, setHash)
                    }
                    R0.b_2.v(setModifier, comp, rowModifier)

                    // First column of colour swatches
                    val firstPolicy = u0.u_2.a(verticalArrangement, horizontalAlignment, comp, 0)
                    val firstHash = composer.P
                    val firstLocals = composer.l()
                    val firstModifier = d1.a_2.c(comp, modifier)
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(setMeasurePolicy, comp, firstPolicy)
                    R0.b_2.v(setLocals, comp, firstLocals)
                    if (composer.O || composer.I() != firstHash) {
                        c4.b_2.t(firstHash, composer, firstHash, setHash)
                    }
                    R0.b_2.v(setModifier, comp, firstModifier)
                    composer.W(430493842)
                    // state must be a Y4.k_2. Its lists c, d and e feed the three columns in that
                    // order, and an empty list leaves its column with no boxes.
                    val colors = state as Y4.k_2
                    val center = d1.c_2.e
                    val rectangle = k1.m_2.a
                    // Each element is cast to Number and narrowed with toInt(). A Long colour
                    // keeps only its low 32 bits, and a non-number element throws.
                    val firstIterator = colors.c.listIterator()
                    while (firstIterator.hasNext()) {
                        val color = (firstIterator.next() as Number).toInt()
                        // The colour goes through k1.m_2.c and is combined with the shared
                        // rectangle shape. The fixed 100f, 30f pair is then applied, so all
                        // swatches share the same two numbers.
                        val swatchModifier = androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.a_2.b(modifier, k1.m_2.c(color), rectangle), 100f, 30f
                        )
                        // Each swatch is its own box node, opened by a0 and closed by the p(true)
                        // at the end of the loop body. The number of boxes therefore equals the
                        // list length.
                        val boxPolicy = u0.o_2.d(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.l()
                        val boxModifier = d1.a_2.c(comp, swatchModifier)
                        composer.a0()
                        if (composer.O) composer.k(constructor) else composer.k0()
                        R0.b_2.v(setMeasurePolicy, comp, boxPolicy)
                        R0.b_2.v(setLocals, comp, boxLocals)
                        if (composer.O || composer.I() != boxHash) {
                            c4.b_2.t(boxHash, composer, boxHash, setHash)
                        }
                        R0.b_2.v(setModifier, comp, boxModifier)
                        // The label is the colour as eight uppercase hex digits with a # prefix.
                        // %X prints a negative Int as its two's-complement bits, so -1 prints
                        // #FFFFFFFF and 255 prints #000000FF.
                        k0_2.b(
                            String.format("#%08X", color),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            x4.a_2.D(Fonts.f2.bold(), comp), comp, 0, 0, 65534
                        )
                        composer.p(true)
                    }
                    // p(false) closes the W group opened before the loop, then p(true) closes the
                    // first column. Only after both does the second column open.
                    composer.p(false)
                    composer.p(true)

                    // Second column of colour swatches
                    val secondPolicy = u0.u_2.a(u0.j_2.b, horizontalAlignment, comp, 0)
                    val secondHash = composer.P
                    val secondLocals = composer.l()
                    val secondModifier = d1.a_2.c(comp, modifier)
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(setMeasurePolicy, comp, secondPolicy)
                    R0.b_2.v(setLocals, comp, secondLocals)
                    if (composer.O || composer.I() != secondHash) {
                        c4.b_2.t(secondHash, composer, secondHash, setHash)
                    }
                    R0.b_2.v(setModifier, comp, secondModifier)
                    composer.W(430512306)
                    val secondIterator = colors.d.listIterator()
                    while (secondIterator.hasNext()) {
                        val color = (secondIterator.next() as Number).toInt()
                        val swatchModifier = androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.a_2.b(modifier, k1.m_2.c(color), rectangle), 100f, 30f
                        )
                        val boxPolicy = u0.o_2.d(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.l()
                        val boxModifier = d1.a_2.c(comp, swatchModifier)
                        composer.a0()
                        if (composer.O) composer.k(constructor) else composer.k0()
                        R0.b_2.v(setMeasurePolicy, comp, boxPolicy)
                        R0.b_2.v(setLocals, comp, boxLocals)
                        if (composer.O || composer.I() != boxHash) {
                            c4.b_2.t(boxHash, composer, boxHash, setHash)
                        }
                        R0.b_2.v(setModifier, comp, boxModifier)
                        k0_2.b(
                            String.format("#%08X", color),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            x4.a_2.D(Fonts.f2.bold(), comp), comp, 0, 0, 65534
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)

                    // Third column of colour swatches
                    val thirdPolicy = u0.u_2.a(u0.j_2.b, horizontalAlignment, comp, 0)
                    val thirdHash = composer.P
                    val thirdLocals = composer.l()
                    val thirdModifier = d1.a_2.c(comp, modifier)
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(setMeasurePolicy, comp, thirdPolicy)
                    R0.b_2.v(setLocals, comp, thirdLocals)
                    if (composer.O || composer.I() != thirdHash) {
                        c4.b_2.t(thirdHash, composer, thirdHash, setHash)
                    }
                    R0.b_2.v(setModifier, comp, thirdModifier)
                    composer.W(430530802)
                    val thirdIterator = colors.e.listIterator()
                    while (thirdIterator.hasNext()) {
                        val color = (thirdIterator.next() as Number).toInt()
                        val swatchModifier = androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.a_2.b(modifier, k1.m_2.c(color), rectangle), 100f, 30f
                        )
                        val boxPolicy = u0.o_2.d(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.l()
                        val boxModifier = d1.a_2.c(comp, swatchModifier)
                        composer.a0()
                        if (composer.O) composer.k(constructor) else composer.k0()
                        R0.b_2.v(setMeasurePolicy, comp, boxPolicy)
                        R0.b_2.v(setLocals, comp, boxLocals)
                        if (composer.O || composer.I() != boxHash) {
                            c4.b_2.t(boxHash, composer, boxHash, setHash)
                        }
                        R0.b_2.v(setModifier, comp, boxModifier)
                        k0_2.b(
                            String.format("#%08X", color),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            x4.a_2.D(Fonts.f2.bold(), comp), comp, 0, 0, 65534
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    // These two calls close the row and then the outer column opened at the top of
                    // the branch.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Kind 2 builds a column of signature rows followed by a copy button. Its skip test is
            // the same as kind 0.
            2 -> {
                val p = p2 as PaddingValues
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.f(p)) 32 else 16) else changed
                if (dirty and 0x91 == 144 && composer.x()) {
                    composer.Q()
                } else {
                    val spacing = 16f
                    // 16f is passed both to u0.j_2.g for the arrangement and to a_2.i on the
                    // modifier, and then p and 1f are applied.
                    val arrangement = u0.j_2.g(spacing)
                    val alignment = d1.c_2.n
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.a_2.i(d1.o_2.a, spacing), p
                        ), 1f
                    )
                    // Unlike kind 1, this column policy gets 54 as its last argument.
                    val columnPolicy = u0.u_2.a(arrangement, alignment, comp, 54)
                    val columnHash = composer.P
                    val columnLocals = composer.l()
                    val materialized = d1.a_2.c(comp, columnModifier)
                    val constructor = B1.i.b
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(B1.i.e, comp, columnPolicy)
                    R0.b_2.v(B1.i.d, comp, columnLocals)
                    val setHash = B1.i.f
                    if (composer.O || composer.I() != columnHash) {
                        c4.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    R0.b_2.v(B1.i.c, comp, materialized)
                    // The value read for LocalInspectionMode decides between preview placeholders and live
                    // values. It must be a Boolean or the cast throws.
                    val inspectionMode = composer.j(LocalInspectionMode) as Boolean
                    // state must be a SettingsScreen. Each z call takes a label, a value, the
                    // composer and 6.
                    val rows = state as SettingsScreen
                    if (inspectionMode) {
                        // Placeholder values for the preview
                        composer.W(997404403)
                        // In preview every row gets the same t1.c_2.A(25) value. This path emits
                        // four rows while the live path emits three, and each path sits under its
                        // own W key.
                        rows.z("SHA1 值", t1.c_2.A(25), comp, 6)
                        rows.z("SHA256 值", t1.c_2.A(25), comp, 6)
                        rows.z("MD5 值", t1.c_2.A(25), comp, 6)
                        rows.z("registionId 值", t1.c_2.A(25), comp, 6)
                        composer.p(false)
                    } else {
                        composer.W(997721595)
                        // AppSignatures.getApp().packageName is read again for each row.
                        rows.z("SHA1 值", AppSignatures.getSignatureHashes(AppSignatures.getApp().packageName, "SHA1").firstOrNull(), comp, 6)
                        rows.z("SHA256 值", AppSignatures.getSignatureHashes(AppSignatures.getApp().packageName, "SHA256").firstOrNull(), comp, 6)
                        rows.z("MD5 值", AppSignatures.getSignatureHashes(AppSignatures.getApp().packageName, "MD5").firstOrNull(), comp, 6)
                        composer.p(false)
                    }
                    // Fields a and n of the same M4.a_2.a(comp) result become the button's two
                    // colours.
                    val containerColor = M4.a_2.a(comp).a
                    val contentColor = M4.a_2.a(comp).n
                    composer.W(-521985492)
                    // The copy-all callback follows the kind-1 rule: IndexedAction(29) is built
                    // and stored only while the slot holds the marker.
                    var copyAll = composer.I()
                    if (copyAll === R0.k_2.a) {
                        copyAll = IndexedAction(29)
                        composer.h0(copyAll)
                    }
                    val onCopyAll = copyAll as J7.a_2
                    composer.p(false)
                    // The button is emitted inside the column, so it must stay before the p(true)
                    // that closes the column.
                    H8.d_2.e(
                        "复制全部签名信息",
                        false,
                        containerColor,
                        null,
                        contentColor,
                        null,
                        null,
                        false,
                        onCopyAll,
                        comp, 6, 6, 1002
                    )
                    composer.p(true)
                }
                return Unit
            }
            // Kind 3 emits a list whose content is a CaseDispatcher over the V7.w_2 state. Its
            // skip test is the same as kind 0.
            3 -> {
                val p = p2 as PaddingValues
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.f(p)) 32 else 16) else changed
                if (dirty and 0x91 == 144 && composer.x()) {
                    composer.Q()
                } else {
                    val spacing = 16f
                    // The content padding is built from p with 16f in the second position and
                    // zeros elsewhere, and 54 is passed as the flag argument.
                    val contentPadding = K4.h_2.a(p, 0f, spacing, 0f, 0f, 54)
                    val arrangement = u0.j_2.g(spacing)
                    val alignment = d1.c_2.n
                    val listModifier = androidx.compose.foundation.layout.d_2.c(d1.o_2.a, 1f)
                    composer.W(685065343)
                    val source = state as V7.w_2
                    // Unlike the marker-only callbacks, this one is also rebuilt whenever
                    // h(source) returns true. A different state object therefore gets its own
                    // CaseDispatcher(18) instead of the one stored for an earlier state.
                    val sourceChanged = composer.h(source)
                    var content = composer.I()
                    if (sourceChanged || content === R0.k_2.a) {
                        content = CaseDispatcher(18, source)
                        composer.h0(content)
                    }
                    val listContent = content as J7.c_2<*, *>
                    composer.p(false)
                    // The list call takes its two flags first, then content, composer, alignment,
                    // modifier, arrangement and padding by position. Swapping any two arguments
                    // changes what each one is used for.
                    a.a_2.f(
                        221190,
                        458,
                        listContent,
                        composer,
                        alignment,
                        listModifier,
                        null,
                        null,
                        arrangement,
                        contentPadding,
                        null,
                        false,
                        false
                    )
                }
                return Unit
            }
            // Kind 4 is the only branch that reads p1. It tracks change bits for the scope (2 and
            // 4) as well as for the padding (16 and 32).
            4 -> {
                val scope = p1 as BoxScope
                val p = p2 as PaddingValues
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                // Example: changed = 128, with f(scope) false and f(p) false, gives 128 | 2 | 16 =
                // 146.
                var dirty = if (changed and 6 == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.f(p)) 32 else 16)
                }
                // 0x93 keeps bits 1, 2, 16 and 128, so only a mask equal to 146, like the example
                // above, lets x() decide whether to skip.
                if (dirty and 0x93 == 146 && composer.x()) {
                    composer.Q()
                } else {
                    composer.W(-1583902832)
                    val modifier = d1.o_2.a
                    // The card modifier joins a_2.l (with 6f and p.b()) to systemBarsPadding(),
                    // then passes the result with D0.f.a(16f) to I5.a_2.j.
                    val cardModifier = I5.a_2.j(
                        d1.a_2.a(
                            androidx.compose.foundation.layout.a_2.l(modifier, 0f, 6f, 0f, p.b(), 5),
                            Modifier.systemBarsPadding()
                        ),
                        D0.f.a(16f)
                    )
                    // The background modifier is added only when DisplayTools.isDarkMode() returns true;
                    // otherwise the plain modifier is combined.
                    val background: d1.r_2 = if (com.zalrelin.components.tools.DisplayTools.isDarkMode()) {
                        M4.a_2.a(composer)
                        androidx.compose.foundation.a_2.b(modifier, AppPalette.card, k1.m_2.a)
                    } else {
                        modifier
                    }
                    // The chosen modifier is chained after the card modifier through c, so it
                    // comes after the card's own parts.
                    val combined = cardModifier.c(background)
                    composer.p(false)
                    // The box opens only after the W group above is closed. It holds only the
                    // image and is closed by the p(true) right after the image group.
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(combined, 1f)
                    val boxPolicy = u0.o_2.d(d1.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.l()
                    val boxMaterialized = d1.a_2.c(composer, boxModifier)
                    val constructor = B1.i.b
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    val setMeasurePolicy = B1.i.e
                    R0.b_2.v(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = B1.i.d
                    R0.b_2.v(setLocals, composer, boxLocals)
                    val setHash = B1.i.f
                    if (composer.O || composer.I() != boxHash) {
                        c4.b_2.t(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = B1.i.c
                    R0.b_2.v(setModifier, composer, boxMaterialized)
                    composer.W(1981254279)
                    // The image is skipped in preview
                    if (!composer.j(LocalInspectionMode)) {
                        // l.value must be an ImageBitmap when this branch runs, or the cast throws.
                        val image = (state as Z4.y_2).l.value as ImageBitmap
                        z.c_2.b(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                            null,
                            image,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            0f,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ContentScale.Crop,
                            composer,
                            6,
                            8388602
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    // The column is placed through scope.b with d1.c_2.g, which is why this branch
                    // needs p1 to be a BoxScope.
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.h(scope.b(modifier, d1.c_2.g), p), 1f
                    )
                    val columnPolicy = u0.u_2.a(u0.j_2.c, d1.c_2.m, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.l()
                    val columnMaterialized = d1.a_2.c(composer, columnModifier)
                    composer.a0()
                    if (composer.O) composer.k(constructor) else composer.k0()
                    R0.b_2.v(setMeasurePolicy, composer, columnPolicy)
                    R0.b_2.v(setLocals, composer, columnLocals)
                    if (composer.O || composer.I() != columnHash) {
                        c4.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    R0.b_2.v(setModifier, composer, columnMaterialized)
                    // j and then f are emitted inside the column, in that order, before p(true)
                    // closes it.
                    G.m_2.j(null, composer, 0)
                    G.m_2.f(null, composer, 0)
                    composer.p(true)
                    // G.m_2.o runs after the column is closed and gets the padding bits shifted
                    // down. Dirty 146 gives (146 shr 3) and 0xe = 2. With 32 set instead of 16
                    // (dirty 162) it gives 4.
                    G.m_2.o(p, null, composer, (dirty shr 3) and 0xe)
                }
                return Unit
            }
            // Kind 5 emits a list over the SettingsScreen state, with the same skip test as kind
            // 0.
            5 -> {
                val p = p2 as PaddingValues
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.f(p)) 32 else 16) else changed
                if (dirty and 0x91 == 144 && composer.x()) {
                    composer.Q()
                } else {
                    // The content padding has no base value, uses 64f in the third slot and p.b()
                    // in the fourth, and is passed mask 15.
                    val contentPadding = K4.h_2.a(null, 0f, 0f, 64f, p.b(), 15)
                    composer.W(-1472551237)
                    val rows = state as SettingsScreen
                    // Here the check is f(rows) rather than h. A true result, or the marker in the
                    // slot, rebuilds CaseDispatcher(23, rows) bound to the current state.
                    val rowsChanged = composer.f(rows)
                    var content = composer.I()
                    if (rowsChanged || content === R0.k_2.a) {
                        content = CaseDispatcher(23, rows)
                        composer.h0(content)
                    }
                    val listContent = content as J7.c_2<*, *>
                    composer.p(false)
                    // Flags 0 and 507 are passed, with null for alignment, modifier and
                    // arrangement, unlike the kind 3 call.
                    a.a_2.f(
                        0,
                        507,
                        listContent,
                        composer,
                        null,
                        null,
                        null,
                        null,
                        null,
                        contentPadding,
                        null,
                        false,
                        false
                    )
                }
                return Unit
            }
            else -> {
                // In the last branch p2 is the image state, not a PaddingValues. Its change flag goes into
                // the same 0x30 bits.
                val imageState = p2 as State<Any?>
                val comp = p3 as Composer
                val changed = (p4 as Number).toInt()
                val composer = comp as R0.p_2
                // Example: changed = 0 with f(imageState) true gives dirty = 32. That fails the
                // 144 test, so the result is read and drawn.
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.f(imageState)) 32 else 16) else changed
                if (dirty and 0x91 == 144 && composer.x()) {
                    composer.Q()
                } else {
                    // value is read once per call, and the is check below also smart-casts it to
                    // SuccessResult.
                    val result = imageState.value
                    // Only a SuccessResult with a non-null image draws anything. Every other result
                    // leaves this slot empty.
                    if (result is SuccessResult) {
                        val image = result.image
                        if (image != null) {
                            // The image becomes a painter using DrawScope.DefaultFilterQuality. It
                            // is emitted together with state, which must be a c6.p_2, and flag 48.
                            val painter = G.m_2.T(image, DrawScope.DefaultFilterQuality, comp)
                            val modifier = d1.o_2.a
                            x4.a_2.g(state as c6.p_2, modifier, painter, comp, 48)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
