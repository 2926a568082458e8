/*
 * Composable callback that maps a fixed action number to one SettingsScreen section and renders it
 * with the composer it is given, returning Unit. Actions 0 through 8 each select a different
 * render method. Any other value, negatives included, falls through to HeaderSection.
 */
package app.ui;

import app.settings.SettingsScreen;
import androidx.compose.runtime.Composer;

public final class ActionDispatcher implements J7.e_2 {
	public final int action;
	public final SettingsScreen target;

    /**
     * The middle int is ignored; action is final, so one instance always renders the same section.
     */
    public ActionDispatcher(SettingsScreen target, int unused, int action) {
        this.action = action;
		this.target = target;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
		switch (this.action) {

			case 0: {
                // The changed argument is only unboxed and its value is not used; anything but an
                // Integer makes the cast throw ClassCastException, and null throws
                // NullPointerException.
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderSettingsHeader(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderPremiumBanner(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderVersionSection(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderSettingsPanel(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderFeedbackSection(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderSpacer(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderAppIconSelector(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderLanguageRow(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.renderNicknameRow(composer, R0.b_2.y(1));
                return u7.z_2.a;
			}
			// Reached for any action outside 0 to 8; HeaderSection takes the int before the
			// composer, the reverse of every other call here.
			default: {
				Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                target.HeaderSection(R0.b_2.y(1), composer);
                return u7.z_2.a;
			}
		}

	}
}
