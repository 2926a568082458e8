/*
 * Composable callback that renders a SettingsScreen's AI tools section when mode is 0 and its
 * about section for any other mode, returning Unit.
 */
package app.ui;

import app.settings.SettingsScreen;
import androidx.compose.runtime.Composer;

public final class ActionContent implements J7.e_2 {
	public final int mode;
	public final SettingsScreen owner;

	/**
	 * The middle int is ignored; only owner and mode are kept.
	 */
	public ActionContent(SettingsScreen owner, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object g(Object composerArg, Object changed) {

		switch (mode) {
			case 0:
                // The changed argument is only unboxed and its value is not used; a non-Integer
                // value makes the cast throw.
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderAiToolsSection(composer, R0.b_2.y(1));
                return u7.z_2.a;
			default:
				composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderAboutSection(composer, R0.b_2.y(1));
                return u7.z_2.a;
		}
	}

}
