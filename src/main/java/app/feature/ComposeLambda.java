package app.feature;

import app.settings.SettingsScreen;

import androidx.compose.runtime.Composer;

import functions.ComposableFunction22;

import runtime.RuntimeHelpers;

import core.UnitValue;

public final class ComposeLambda implements ComposableFunction22 {
    public final int mode;
    public final SettingsScreen owner;

    public ComposeLambda(SettingsScreen settingsScreen, int n, int n2) {
        this.mode = n2;
        this.owner = settingsScreen;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 0 renders the buy button and any other mode renders the bullet list. The composer
        // arrives as the first argument, and the call always returns Unit.
        int n = this.mode;
        Composer composer = (Composer)object;
        switch (n) {
            default: {
                n = RuntimeHelpers.updateFlags(1);
                this.owner.renderBulletList(composer, n);
                break;
            }
            case 0: {
                n = RuntimeHelpers.updateFlags(1);
                this.owner.renderBuyButton(composer, n);
            }
        }
        return UnitValue.INSTANCE;
    }
}
