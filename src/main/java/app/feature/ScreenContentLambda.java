/*
 * A composable lambda that renders the owner's price label row with the two flags captured at
 * construction. The composer arrives as the first argument, the second is ignored and the call
 * returns Unit.
 */
package app.feature;

import app.settings.SettingsScreen;

import androidx.compose.runtime.Composer;

import functions.ComposableFunction22;

import runtime.RuntimeHelpers;

import core.UnitValue;

public final class ScreenContentLambda
implements ComposableFunction22 {
    public final SettingsScreen owner;
    public final boolean isChecked;
    public final boolean isExpanded;

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenContentLambda(SettingsScreen settingsScreen, boolean isChecked, boolean isExpanded, int n) {
        this.owner = settingsScreen;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int flags = RuntimeHelpers.updateFlags(1);
        this.owner.renderPriceLabelRow(this.isChecked, this.isExpanded, composer, flags);
        return UnitValue.INSTANCE;
    }
}
