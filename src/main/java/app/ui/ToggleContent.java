/*
 * Composable callback that renders a SettingsScreen stats row when mode is 0 and the intensity
 * settings for any other mode, both for the stored live settings view model.
 */
package app.ui;

import app.settings.SettingsScreen;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements J7.e_2 {
	public final int mode;
	public final SettingsScreen owner;
	public final LiveSettingsViewModel state;

	/**
	 * The third int is ignored; mode and state are final, so an instance always renders the same
	 * section for the same view model.
	 */
	public ToggleContent(SettingsScreen owner, LiveSettingsViewModel state, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final Object g(Object composerArg, Object changed) {
		switch (mode) {

			case 0:
				Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderStatsRow(this.state, composer, R0.b_2.y(1));
                return u7.z_2.a;
			default:
				composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderIntensitySettings(this.state, composer, R0.b_2.y(1));
                return u7.z_2.a;
		}
	}
}
