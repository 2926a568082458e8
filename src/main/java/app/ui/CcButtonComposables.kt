/*
 * Holds seven Compose content lambdas for buttons and a user header, chosen by kind. Each instance
 * is a three-argument function: invoke casts the second argument to a Composer and the third to
 * the changed bitmask, then draws one variant. Kind 0, kind 2 and any kind above 5 or below 0 each
 * draw one line of secondary-colored text in the f3 style. Kind 1 lays out a column with a row of
 * back arrow and caption above a progress indicator. Kind 3 shows the user's custom avatar or a
 * PersonAdd icon, kind 4 stacks a nickname row over a hint row, and kind 5 draws a settings gear.
 * The three vector icons are built lazily into static fields that all instances share, and layout
 * containers are opened and closed by hand on R0.p_2, so every open needs its matching close.
 */
package app.ui

import O0.k0_2
import R0.*

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

import common.CircularProgress
import common.TextStyleUtils

import components.AvatarImage
import components.SpacerBox

import java.util.ArrayList

import k1.O_2

import app.billing.AppSession

import app.locale.LocalizedStrings

import app.theme.AppColors
import theme.AppTypography

import u0.V_2

import ui.effects.CardUtils

/**
 * The first argument of invoke is never read. Only kind picks the branch, and kind is fixed at
 * construction, so a given instance draws the same variant on every call.
 */
class CcButtonComposables(val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch starts with the same early return. It happens only when changed has bit 4 set
     * and bit 0 clear, that is when (changed and 0x11) equals 16, and composerImpl.x() returns
     * true; Q() is called before returning. For example changed 16 can return early, while 17 or 0
     * always draws.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier for every branch. Each size or offset below is applied to this value
        // directly, never to another branch's result.
        val modifier = d1.o_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs are unchanged.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Kind 0 differs from kind 2 and the default branch only in this string id; the
                // color and style are the same.
                val text = LocalizedStrings.getString(2131756091)
                val style = AppTypography.f3.style()
                // 65530 is 0xFFFA, so only bits 0 and 2 are clear, the positions of the text and
                // the color among the arguments.
                k0_2.b(
                    text, null, AppColors.current(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 65530,
                )
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier)
                val columnPolicy = u0.u_2.a(u0.j_2.b, d1.c_2.m, composer, 0)
                // Each container below follows one sequence: read P and l(), resolve the modifier,
                // call a0(), then k(constructor) when O is true or k0() otherwise. After that it
                // writes the measure policy, locals, hash and modifier through the B1.i setters,
                // in that order. A matching p(true) closes it, so this column is closed by the
                // last p(true) and the row by the first.
                val composerImpl = composer as R0.p_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.l()
                val columnResolved = d1.a_2.c(composer, columnModifier)
                val constructor = B1.i.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = B1.i.e
                R0.b_2.v(setMeasurePolicy, composer, columnPolicy)
                val setLocals = B1.i.d
                R0.b_2.v(setLocals, composer, columnLocals)
                val setCompositeHash = B1.i.f
                // The hash setter runs only when O is true or when I() no longer equals the value
                // read from P; otherwise the stored value is left as is.
                if (composerImpl.O || composerImpl.I() != columnHash) {
                    c4.b_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = B1.i.c
                R0.b_2.v(setModifier, composer, columnResolved)
                // This row is opened while the column is still open, so it nests inside it. It
                // reuses the constructor and setters fetched for the column.
                val rowPolicy = V_2.a(u0.j_2.g(6f), d1.c_2.k, composer, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.l()
                val rowResolved = d1.a_2.c(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.k0()
                }
                R0.b_2.v(setMeasurePolicy, composer, rowPolicy)
                R0.b_2.v(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.I() != rowHash) {
                    c4.b_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                R0.b_2.v(setModifier, composer, rowResolved)
                // The arrow icon is built once and cached.
                var arrowBack = G.m_2.b
                if (arrowBack == null) {
                    // The builder gets the name and four 24.0f size values. The path steps below
                    // are applied in order and ended with g(), then handed to p1.e_2.a with the
                    // brush before builder.b() yields the icon stored in G.m_2.b.
                    val builder = p1.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = O_2(k1.p_2.b)
                    val path = l.k_2(7)
                    path.x(20.0f, 11.0f)
                    path.p(7.83f)
                    path.w(5.59f, -5.59f)
                    path.t(12.0f, 4.0f)
                    path.w(-8.0f, 8.0f)
                    path.w(8.0f, 8.0f)
                    path.w(1.41f, -1.41f)
                    path.t(7.83f, 13.0f)
                    path.p(20.0f)
                    path.K(-2.0f)
                    path.g()
                    p1.e_2.a(builder, path.a as ArrayList<*>, brush)
                    arrowBack = builder.b()
                    G.m_2.b = arrowBack
                }
                CardUtils.icon(
                    arrowBack,
                    androidx.compose.foundation.layout.d_2.k(modifier, 12f),
                    AppColors.current(composer).secondaryText,
                    composer,
                    48,
                )
                // Unlike kind 0, the color argument here is 0L and the mask 65534 clears only bit
                // 0. The secondary color and a font size of 12 reach the text through the style
                // instead.
                k0_2.b(
                    LocalizedStrings.getString(2131756091), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleUtils.withColor(
                        TextStyleUtils.withFontSize(AppTypography.f3.style(), 12),
                        AppColors.current(composer).secondaryText,
                    ),
                    composer, 0, 0, 65534,
                )
                // Closes the row, so the progress indicator that follows is placed in the column
                // under the row rather than beside the arrow.
                composerImpl.p(true)
                CircularProgress.show(
                    androidx.compose.foundation.layout.a_2.g(modifier, 0.0f, -2f, 1),
                    0L,
                    0.0f,
                    composer,
                    6,
                    6,
                )
                // Closes the column. The two p(true) calls pair with the two a0() calls in reverse
                // order.
                composerImpl.p(true)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Same string id and style as the default branch, so labelButtonAlt and
                // labelButtonDefault render identically.
                val text = LocalizedStrings.getString(2131756092)
                val style = AppTypography.f3.style()
                k0_2.b(
                    text, null, AppColors.current(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 65530,
                )
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Show the custom avatar if there is one, otherwise the PersonAdd icon
                val avatarData = AppSession.store.user().customAvatarData
                // Each branch balances its W calls with p(false) calls: the avatar branch opens
                // two and closes two, and the icon branch opens one and closes one.
                if (avatarData != null) {
                    val composerImpl = composer as R0.p_2
                    composerImpl.W(-1186700614)
                    composerImpl.W(1070100206)
                    val dataChanged = composerImpl.f(avatarData)
                    var model = composerImpl.I()
                    // A new model from D3.a_2(17, avatarData) is made and passed to h0 only when
                    // f(avatarData) returns true or I() returns R0.k_2.a. Otherwise the object
                    // from I() is reused, and the inner group closes right after, before
                    // AvatarImage is drawn.
                    if (dataChanged || model === R0.k_2.a) {
                        model = D3.a_2(17, avatarData)
                        composerImpl.h0(model)
                    }
                    val imageModel = model as Function0<*>
                    composerImpl.p(false)
                    AvatarImage.show(
                        imageModel,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        null, null, null, null, null,
                        composerImpl, 48, 2044,
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as R0.p_2
                    composerImpl.W(-1186489256)
                    // e4.d_2.a caches the PersonAdd icon the same way the arrow is cached in kind
                    // 1. It is built on the first call that finds no avatar and reused after that.
                    var personAdd = e4.d_2.a
                    if (personAdd == null) {
                        val builder = p1.e_2("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = O_2(k1.p_2.b)
                        val path = l.k_2(7)
                        path.x(15.0f, 12.0f)
                        path.l(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                        path.D(-1.79f, -4.0f, -4.0f, -4.0f)
                        path.D(-4.0f, 1.79f, -4.0f, 4.0f)
                        path.D(1.79f, 4.0f, 4.0f, 4.0f)
                        path.g()
                        path.x(6.0f, 10.0f)
                        path.t(6.0f, 7.0f)
                        path.t(4.0f, 7.0f)
                        path.K(3.0f)
                        path.t(1.0f, 10.0f)
                        path.K(2.0f)
                        path.q(3.0f)
                        path.K(3.0f)
                        path.q(2.0f)
                        path.K(-3.0f)
                        path.q(3.0f)
                        path.K(-2.0f)
                        path.t(6.0f, 10.0f)
                        path.g()
                        path.x(15.0f, 14.0f)
                        path.l(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                        path.K(2.0f)
                        path.q(16.0f)
                        path.K(-2.0f)
                        path.l(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                        path.g()
                        p1.e_2.a(builder, path.a as ArrayList<*>, brush)
                        personAdd = builder.b()
                        e4.d_2.a = personAdd
                    }
                    // The icon gets 32f through d_2.k, compared with 12f for the arrow and 20f for
                    // the gear.
                    CardUtils.icon(
                        personAdd,
                        androidx.compose.foundation.layout.d_2.k(modifier, 32f),
                        AppColors.current(composerImpl).secondaryText,
                        composerImpl,
                        48,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Kind 4 builds a column whose modifier gets 1.0f from d_2.d and whose policy gets
                // 4f from u0.j_2.g. It holds two rows.
                val columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val columnPolicy = u0.u_2.a(u0.j_2.g(4f), d1.c_2.m, composer, 6)
                val composerImpl = composer as R0.p_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.l()
                val columnResolved = d1.a_2.c(composer, columnModifier)
                val constructor = B1.i.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = B1.i.e
                R0.b_2.v(setMeasurePolicy, composer, columnPolicy)
                val setLocals = B1.i.d
                R0.b_2.v(setLocals, composer, columnLocals)
                val setCompositeHash = B1.i.f
                if (composerImpl.O || composerImpl.I() != columnHash) {
                    c4.b_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = B1.i.c
                R0.b_2.v(setModifier, composer, columnResolved)
                val centerVertically = d1.c_2.k
                // Both rows take their policy from V_2.a with this spacing and centerVertically,
                // so changing either value here changes both rows.
                val spacing = 6f
                val nameRowPolicy = V_2.a(u0.j_2.g(spacing), centerVertically, composer, 54)
                val nameRowHash = composerImpl.P
                val nameRowLocals = composerImpl.l()
                val nameRowResolved = d1.a_2.c(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.k0()
                }
                R0.b_2.v(setMeasurePolicy, composer, nameRowPolicy)
                R0.b_2.v(setLocals, composer, nameRowLocals)
                if (composerImpl.O || composerImpl.I() != nameRowHash) {
                    c4.b_2.t(nameRowHash, composerImpl, nameRowHash, setCompositeHash)
                }
                R0.b_2.v(setModifier, composer, nameRowResolved)
                SpacerBox.show(0, AppColors.current(composer).primaryText, AppTypography.f2.style(), composer, 0, 1)
                // session is kept for the hint row below, which calls user() again to choose its
                // string.
                val session = AppSession.store
                val nickname = session.user().nickname
                // 16777211 is 0xFFFFFB: only bit 2 is clear, matching FontWeight.SemiBold, the one argument
                // not left at 0L or null.
                val nicknameStyle =
                    M1.N_2.a(AppTypography.f2b.style(), 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, null, 16777211)
                k0_2.b(
                    nickname, null, AppColors.current(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    nicknameStyle, composer, 0, 0, 65530,
                )
                // Closes the name row before the hint row opens, so the two rows sit one after the
                // other in the column instead of nesting.
                composerImpl.p(true)
                val hintRowPolicy = V_2.a(u0.j_2.g(spacing), centerVertically, composer, 54)
                val hintRowHash = composerImpl.P
                val hintRowLocals = composerImpl.l()
                val hintRowResolved = d1.a_2.c(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.k0()
                }
                R0.b_2.v(setMeasurePolicy, composer, hintRowPolicy)
                R0.b_2.v(setLocals, composer, hintRowLocals)
                if (composerImpl.O || composerImpl.I() != hintRowHash) {
                    c4.b_2.t(hintRowHash, composerImpl, hintRowHash, setCompositeHash)
                }
                R0.b_2.v(setModifier, composer, hintRowResolved)
                val hintColor = AppColors.current(composer).secondaryText
                val f3 = AppTypography.f3
                SpacerBox.show(4, hintColor, f3.style(), composer, 6, 0)
                // hasCustomAvatar picks between two string ids. It comes from a fresh user() call,
                // not the one that supplied the nickname.
                val hint = LocalizedStrings.getString(if (session.user().hasCustomAvatar) 2131756104 else 2131756139)
                val hintStyle = f3.style()
                k0_2.b(
                    hint, null, AppColors.current(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 0, 0, 65530,
                )
                // The first p(true) closes the hint row and the second closes the column, so the
                // three a0() calls in this branch are matched by three p(true) calls.
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Settings gear icon
                var settings = n6.d_2.a
                // n6.d_2.a caches the gear icon on first use, like the other two icons. Its path
                // has two subpaths, each ended with g().
                if (settings == null) {
                    val builder = p1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = O_2(k1.p_2.b)
                    val path = l.k_2(7)
                    path.x(19.14f, 12.94f)
                    path.l(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    path.l(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    path.w(2.03f, -1.58f)
                    path.l(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    path.w(-1.92f, -3.32f)
                    path.l(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    path.w(-2.39f, 0.96f)
                    path.l(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    path.t(14.4f, 2.81f)
                    path.l(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    path.q(-3.84f)
                    path.l(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    path.t(9.25f, 5.35f)
                    path.k(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    path.t(5.24f, 5.33f)
                    path.l(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    path.t(2.74f, 8.87f)
                    path.k(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    path.w(2.03f, 1.58f)
                    path.k(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    path.D(0.02f, 0.64f, 0.07f, 0.94f)
                    path.w(-2.03f, 1.58f)
                    path.l(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    path.w(1.92f, 3.32f)
                    path.l(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    path.w(2.39f, -0.96f)
                    path.l(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    path.w(0.36f, 2.54f)
                    path.l(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    path.q(3.84f)
                    path.l(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    path.w(0.36f, -2.54f)
                    path.l(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    path.w(2.39f, 0.96f)
                    path.l(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    path.w(1.92f, -3.32f)
                    path.l(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    path.t(19.14f, 12.94f)
                    path.g()
                    path.x(12.0f, 15.6f)
                    path.l(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    path.D(1.62f, -3.6f, 3.6f, -3.6f)
                    path.D(3.6f, 1.62f, 3.6f, 3.6f)
                    path.C(13.98f, 15.6f, 12.0f, 15.6f)
                    path.g()
                    p1.e_2.a(builder, path.a as ArrayList<*>, brush)
                    settings = builder.b()
                    n6.d_2.a = settings
                }
                // Kind 5 draws only the icon, with 20f through d_2.k. It opens no container, so no
                // p call is needed.
                CardUtils.icon(
                    settings,
                    androidx.compose.foundation.layout.d_2.k(modifier, 20f),
                    AppColors.current(composer).secondaryText,
                    composer,
                    48,
                )
                return Unit
            }
            else -> {
                // Reached by kind 6 (labelButtonDefault) and by any kind outside 0 to 5; the
                // output matches kind 2.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R0.p_2
                    if (composerImpl.x()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val text = LocalizedStrings.getString(2131756092)
                val style = AppTypography.f3.style()
                k0_2.b(
                    text, null, AppColors.current(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 65530,
                )
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val labelButton: CcButtonComposables = CcButtonComposables(0)

        @JvmField
        val backButton: CcButtonComposables = CcButtonComposables(1)

        @JvmField
        val labelButtonAlt: CcButtonComposables = CcButtonComposables(2)

        @JvmField
        val addAvatarButton: CcButtonComposables = CcButtonComposables(3)

        @JvmField
        val userHeader: CcButtonComposables = CcButtonComposables(4)

        @JvmField
        val settingsButton: CcButtonComposables = CcButtonComposables(5)

        @JvmField
        val labelButtonDefault: CcButtonComposables = CcButtonComposables(6)
    }
}
