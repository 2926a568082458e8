package app.ui;

import app.premium.ui.PremiumScreen;
import app.settings.SettingsScreen;
import app.settings.SheetStateContent;
import R0.a0_2;
import screens.ScreenContentLambda;
import app.ui.compose.DialogContent;
import u0.P_2;
import androidx.compose.runtime.Composer;

/**
 * Scaffold body for the sheet page; all four inputs are captured at construction and read again on
 * every composition.
 */
public final class SheetScaffoldContent implements J7.g_2 {
	public final a0_2 sheetState;
	public final i1.o_2 density;
	public final boolean expanded;
	public final SettingsScreen owner;

    public SheetScaffoldContent(SettingsScreen settingsScreen, boolean expanded, a0_2 sheetState, i1.o_2 density) {
		this.owner = settingsScreen;
		this.expanded = expanded;
        this.sheetState = sheetState;
        this.density = density;
    }

    @Override
	public final Object j(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
		label:
		{
			u0.s_2 scope = (u0.s_2) scopeArg;
			P_2 padding = (P_2) paddingArg;
			Composer composer = (Composer) composerArg;
			// Skip recomposition when nothing relevant changed.
			boolean skippable = (((Number) changedArg).intValue() & 129) == 128;
			// Mask 129 keeps bits 0 and 7; only 128 (bit 7 set, bit 0 clear) allows skipping, and
			// the composer must also agree through x().
			if (skippable) {
				R0.p_2 skipComposer = (R0.p_2) composer;
				if (skipComposer.x()) {
					skipComposer.Q();
					break label;
				}
			}
			PremiumScreen scaffold = PremiumScreen.instance;
			SettingsScreen owner = this.owner;
			Z0.d_2 title = Z0.e_2.e(1082632941, new ScreenContentLambda(5, owner), composer);
			a0_2 sheetState = this.sheetState;
			boolean expanded = this.expanded;
			Z0.d_2 body = Z0.e_2.e(-1501055988, new DialogContent(expanded, owner, sheetState), composer);
			i1.o_2 density = this.density;
			scaffold.sheetPageScaffold(title, body, Z0.e_2.e(729170399, new SheetStateContent(3, density, sheetState), composer), composer, 3510, 0);
			R0.p_2 composerImpl = (R0.p_2) composer;
			// This group is closed by p(false) below; the remember slot must stay between them so
			// the same slot is found on recomposition.
			composerImpl.W(2039552978);
			Object remembered;
			// Created only on the first pass; later compositions reuse the stored coroutine, so it
			// keeps the density captured then.
			if ((remembered = composerImpl.I()) == R0.k_2.a) {
				remembered = new RefreshAfterDelayCoroutine(density, null);
				composerImpl.h0(remembered);
			}
			J7.e_2 getActiveAIEffectOpt = (J7.e_2) remembered;
			composerImpl.p(false);
			R0.b_2.f(getActiveAIEffectOpt, composerImpl, u7.z_2.a);
		}
        return u7.z_2.a;
    }
}
