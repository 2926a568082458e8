package app.ui;

import app.premium.ui.PremiumScreen;
import app.settings.SettingsScreen;
import app.settings.SheetStateContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.compose.SaveButtonContent;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

/**
 * Scaffold body for the sheet page; all four inputs are captured at construction and read again on
 * every composition.
 */
public final class SheetScaffoldContent implements J7.g_2 {
	public final MutableState sheetState;
	public final FocusRequester focusRequester;
	public final boolean expanded;
	public final SettingsScreen owner;

    public SheetScaffoldContent(SettingsScreen settingsScreen, boolean expanded, MutableState sheetState, FocusRequester focusRequester) {
		this.owner = settingsScreen;
		this.expanded = expanded;
        this.sheetState = sheetState;
        this.focusRequester = focusRequester;
    }

    @Override
	public final Object j(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
		label:
		{
			ColumnScope scope = (ColumnScope) scopeArg;
			PaddingValues padding = (PaddingValues) paddingArg;
			Composer composer = (Composer) composerArg;
			// Skip recomposition when nothing relevant changed.
			boolean skippable = (((Number) changedArg).intValue() & 129) == 128;
			// Mask 129 keeps bits 0 and 7; only 128 (bit 7 set, bit 0 clear) allows skipping, and
			// the composer must also agree through getSkipping().
			if (skippable) {
				if (composer.getSkipping()) {
					composer.skipToGroupEnd();
					break label;
				}
			}
			PremiumScreen scaffold = PremiumScreen.instance;
			SettingsScreen owner = this.owner;
			ComposableLambda title = Z0.e_2.e(1082632941, (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, changed) -> { owner.ContentSection(0, c); return u7.z_2.a; }, composer);
			MutableState sheetState = this.sheetState;
			boolean expanded = this.expanded;
			ComposableLambda body = Z0.e_2.e(-1501055988, new SaveButtonContent(expanded, owner, sheetState), composer);
			scaffold.sheetPageScaffold(title, body, Z0.e_2.e(729170399, new SheetStateContent(3, focusRequester, sheetState), composer), composer, 3510, 0);
			// This group is closed by endReplaceGroup() below; the remember slot must stay between them so
			// the same slot is found on recomposition.
			composer.startReplaceGroup(2039552978);
			Object remembered;
			// Created only on the first pass; later compositions reuse the stored coroutine, so it
			// keeps the focus requester captured then.
			if ((remembered = composer.rememberedValue()) == R0.k_2.a) {
				remembered = new RequestFocusAfterDelay(focusRequester, null);
				composer.updateRememberedValue(remembered);
			}
			kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) remembered;
			composer.endReplaceGroup();
			R0.b_2.f(focusEffect, composer, u7.z_2.a);
		}
        return u7.z_2.a;
    }
}
