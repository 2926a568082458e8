/*
 * Composable content for a sheet page, with behaviour picked by a mode fixed in the constructor.
 * In mode 1 it builds a premium slot layout whose three slots hold the owner, the view state and a
 * mode-0 copy of itself. In mode 0 it renders the document as a spaced list inside card padding.
 * Both paths skip their body when the flags show no change and the composer is skipping, and both
 * return Unit.
 */
package app.feature;

import runtime.ComposerMarkers;
import runtime.IntValueState;
import runtime.Composer2;

import app.premium.ui.PremiumScreen;

import app.settings.SettingsScreen;

import androidx.compose.runtime.Composer;

import ui.effects.CardUtils;

import checks.ParamChecks;

import composables.ComposableSlot;
import composables.ComposableSlots;

import modifiers.ModifierCompanion;
import modifiers.UiModifier;

import java.util.List;
import java.util.Map;

import layouts.ContentPadding;
import layouts.ContentScope;
import layouts.PaddingSpec;
import layouts.Spacing;
import layouts.Spacings;

import lists.ListLayout;

import screens.ScreenLambda;

import core.UnitValue;

import functions.ComposableFunction4;
import functions.ComposeLambda1;

public final class PaperDocumentContent implements ComposableFunction4 {
    public final int mode;
    public final SettingsScreen owner;
    public final ViewState state;
    public final List items;
    public final Object extras;
    public final IntValueState scrollState;

    /**
     * Selects mode 1. It differs from the other constructor only in taking the view state before
     * the list, so argument order decides which branch invoke runs.
     */
    public PaperDocumentContent(SettingsScreen settingsScreen, ViewState viewState, List list, Map map, IntValueState intState) {
        this.mode = 1;
        this.owner = settingsScreen;
        this.state = viewState;
        this.items = list;
        this.extras = map;
        this.scrollState = intState;
    }

    public PaperDocumentContent(SettingsScreen settingsScreen, List list, ViewState viewState, Map map, IntValueState intState) {
        this.mode = 0;
        this.owner = settingsScreen;
        this.items = list;
        this.state = viewState;
        this.extras = map;
        this.scrollState = intState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Any mode other than 0 takes the default branch, while case 0 breaks out of the switch to
        // the list code below.
        switch (this.mode) {
            default: {
                ContentScope scope = (ContentScope)object;
                ContentPadding padding = (ContentPadding)object2;
                Composer composer = (Composer)object3;
                // The body runs unless the masked flag bits equal 128 and the composer reports
                // skipping.
                if ((ParamChecks.checkedFlags((Number)object4, scope, "$this$CCSheetPageScaffold", padding, "it") & 0x81) != 128 || !((Composer2)composer).skipping()) {
                    PremiumScreen premiumScreen = PremiumScreen.instance;
                    ComposableSlot ownerSlot = ComposableSlots.rememberSlot(-1610681666, new ScreenLambda(6, this.owner), composer);
                    ComposableSlot stateSlot = ComposableSlots.rememberSlot(-460849379, new ScreenLambda(7, this.state), composer);
                    // The third slot is a new mode-0 instance that shares the same owner, items,
                    // state, extras and scroll state, so the list below renders inside this
                    // layout.
                    premiumScreen.SlotLayout(ownerSlot, stateSlot, ComposableSlots.rememberSlot(-1415698640, new PaperDocumentContent(this.owner, this.items, this.state, (Map)this.extras, this.scrollState), composer), composer, 3510, 0);
                } else {
                    ((Composer2)composer).skipToEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0: 
        }
        ContentScope scope = (ContentScope)object;
        ContentPadding padding = (ContentPadding)object2;
        Composer composer = (Composer)object3;
        int n = ParamChecks.checkedFlags((Number)object4, scope, "$this$PaperDocument", padding, "innerPadding");
        // When the padding bits of the flags are unset, the composer is asked whether padding
        // changed and 32 or 16 is merged in, so the skip test below takes padding into account.
        n = (n & 0x30) == 0 ? (((Composer2)composer).changed(padding) ? 32 : 16) | n : n;
        if ((n & 0x91) == 144 && ((Composer2)composer).skipping()) {
            ((Composer2)composer).skipToEnd();
        } else {
            // Only the bottom inset of the incoming padding feeds the card padding; the other
            // arguments are fixed.
            PaddingSpec paddingSpec = CardUtils.calculateCardPadding(null, 0.0f, 0.0f, 64, padding.bottom(), 15);
            UiModifier modifier = androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f);
            Spacing spacing = Spacings.spacedBy(20);
            Composer2 composer2 = (Composer2)composer;
            // This must be balanced by the endGroup below, so the remembered list content keeps a
            // stable slot across recompositions.
            composer2.startGroup(-2004841934);
            // The non-short-circuit | runs every changed() call on each pass, so all four inputs
            // are compared each time.
            boolean bl = composer2.changed(this.owner) | composer2.changed(this.items) | composer2.changed(this.extras) | composer2.changed(this.state);
            Object remembered = composer2.rememberedValue();
            // Recreate the list content only when its inputs changed
            if (bl || remembered == ComposerMarkers.EMPTY) {
                remembered = new DocumentListContent(this.owner, this.items, this.extras, this.state, this.scrollState, 0);
                composer2.updateRememberedValue(remembered);
            }
            ComposeLambda1 content = (ComposeLambda1)remembered;
            composer2.endGroup(false);
            ListLayout.render(24582, 490, content, composer2, null, modifier, null, null, spacing, paddingSpec, null, false, false);
        }
        return UnitValue.INSTANCE;
    }
}
