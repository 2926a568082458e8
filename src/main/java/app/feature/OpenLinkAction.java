/*
 * A no-argument action that opens one of two fixed web pages through LinkOpener and returns Unit.
 * The mode given at construction picks the page.
 */
package app.feature;

import app.settings.SettingsScreen;

import functions.Action;

import links.LinkOpener;

import core.UnitValue;

public final class OpenLinkAction
implements Action {
    public final int mode;
    public final SettingsScreen owner;

    public OpenLinkAction(SettingsScreen settingsScreen, int mode) {
        this.mode = mode;
        this.owner = settingsScreen;
    }

    @Override
    public final Object invoke() {
        // Mode 0 opens the privacy page. Every other mode, not only 1, falls through to the terms
        // page.
        switch (this.mode) {
            case 0: {
                LinkOpener.openUrl("https://app.example/privacy");
                return UnitValue.INSTANCE;
            }
        }
        LinkOpener.openUrl("https://app.example/term");
        return UnitValue.INSTANCE;
    }
}
