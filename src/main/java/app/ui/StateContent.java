/*
 * Composable callback that renders a SettingsScreen's generate button when mode is 0 and its input
 * section for any other mode, in both cases for the stored view model.
 */
package app.ui;

import app.settings.SettingsScreen;
import androidx.compose.runtime.Composer;

public final class StateContent implements J7.e_2 {
	public final int mode;
	public final SettingsScreen owner;
	public final BarrageViewModel state;

	/**
	 * The third int is ignored.
	 */
	public StateContent(SettingsScreen owner, BarrageViewModel state, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final Object g(Object composerArg, Object changed) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderGenerateButton(this.state, composer, R0.b_2.y(1));
                return u7.z_2.a;
			default:
                composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Unlike mode 0, the input section also gets ColumnScopeInstance as its scope,
                // R0.b_2.y(7) instead of y(1), and a trailing 0.
                owner.renderInputSection(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.state, composer, R0.b_2.y(7), 0);
                return u7.z_2.a;
		}
	}

}
