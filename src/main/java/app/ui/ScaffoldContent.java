/*
 * Scaffold content callback with two modes that nest. Mode 1 builds a sheet page through
 * PremiumScreen whose content slot is a new ScaffoldContent in mode 0. Mode 0 lays out a
 * full-width list padded from the scaffold's inner padding. Both modes skip when the change bits
 * and the composer allow it, and both return Unit.
 */
package app.ui;

import app.actions.CaseDispatcher;
import app.premium.ui.PremiumScreen;
import app.settings.SettingsScreen;
import screens.ScreenContentLambda;
import ui.effects.CardUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class ScaffoldContent implements J7.g_2 {
 public final int mode;
 public final SettingsScreen screen;

public ScaffoldContent(SettingsScreen screen, int mode) {
	this.mode = mode;
	 this.screen = screen;

}

 @Override
 public final Object j(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
  switch (mode) {
   case 0: {
    ColumnScope scope = (ColumnScope) scopeArg;
    PaddingValues innerPadding = (PaddingValues) paddingArg;
    Composer composer = (Composer) composerArg;
    // When bits 4 and 5 of changed are both clear, the padding's own change state is added: 32 if
    // it changed, 16 if not.
    int changed = ((Number) changedArg).intValue();
    // Skip when the padding is unchanged and the composer allows skipping.
    if ((((changed & 0x30) == 0 ? changed | (composer.changed(innerPadding) ? 32 : 16) : changed) & 0x91) == 144
            && composer.getSkipping()) {
     // Example: changed 0x80 with unchanged padding gives 0x80 | 16 = 144, and 144 & 0x91 = 144,
     // so a skipping composer skips; changed 0 gives 16, which is not 144, so the list renders.
     composer.skipToGroupEnd();
    } else {
     // The list padding is derived from the scaffold's inner padding through CardUtils, so the
     // layout follows whatever padding the scaffold reports.
     PaddingValues padding = CardUtils.calculateCardPadding(innerPadding, 0.0F, 0.0F, 0.0F, 0.0F, 62);
     androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.c(d1.o_2.a, 1.0F);
     // The replace group keeps the remembered CaseDispatcher in a stable slot. It is rebuilt only
     // when the stored value is R0.k_2.a or when screen changed, so otherwise the list content
     // stays the same object across recompositions.
     composer.startReplaceGroup(-1259916385);
     boolean ownerChanged = composer.changed(screen);
     Object remembered = composer.rememberedValue();
     if (ownerChanged || remembered == R0.k_2.a) {
      remembered = new CaseDispatcher(22, screen);
      composer.updateRememberedValue(remembered);
     }
     J7.c_2 listContent = (J7.c_2) remembered;
     composer.endReplaceGroup();
     a.a_2.f(6, 506, listContent, composer, null, modifier, null, null, null, padding, null, false, false);
    }
    return u7.z_2.a;
   }
   default: {
    ColumnScope scope = (ColumnScope) scopeArg;
    PaddingValues padding = (PaddingValues) paddingArg;
    Composer composer = (Composer) composerArg;
    // Mode 1 checks only bits 0 and 7: 0x80 with a skipping composer skips, and a value with bit 0
    // set or bit 7 clear renders.
    if ((((Number) changedArg).intValue() & 0x81) == 128
            && composer.getSkipping()) {
     composer.skipToGroupEnd();
    } else {
     PremiumScreen scaffold = PremiumScreen.instance;
     SettingsScreen owner = this.screen;

     // The title slot gets a ScreenContentLambda in mode 3 and the content slot a fresh mode 0
     // ScaffoldContent, each wrapped under its own fixed key.
     scaffold.sheetPageScaffold(Z0.e_2.e(-806179443, new ScreenContentLambda(3, owner), composer), null, Z0.e_2.e(-564636033, new ScaffoldContent(owner, 0), composer), composer, 3462, 2);
    }
    return u7.z_2.a;
   }
  }
 }
}
