/*
 * Composable callback that picks one of four SettingsScreen render methods by mode: state content,
 * result, loading or error. Each gets ColumnScopeInstance as scope, the stored view model, and the
 * stored flags with bit 0 forced on.
 */
package app.ui;

import app.settings.SettingsScreen;
import androidx.compose.runtime.Composer;

public final class ButtonContent implements J7.e_2 {
	public final int mode;
	public final SettingsScreen owner;
	public final BarrageViewModel state;
	public final int flags;

	/**
	 * Unlike the sibling callbacks, the extra int is kept as flags and merged into each render
	 * call's argument.
	 */
	public ButtonContent(SettingsScreen owner, BarrageViewModel state, int flags, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.state = state;
		this.flags = flags;
	}

	@Override
	public final Object g(Object composerArg, Object changed) {

		switch (mode) {
			case 0:
				Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // flags | 1 always sets bit 0: flags 6 becomes 7, while flags 0 or 1 both give 1;
                // the trailing 0 is the same in every branch.
                owner.renderStateContent(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.state, composer, R0.b_2.y(this.flags | 1), 0);
                return u7.z_2.a;
			case 1:
                composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderResultSection(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.state, composer, R0.b_2.y(this.flags | 1), 0);
                return u7.z_2.a;
			case 2:
                composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderLoadingSection(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.state, composer, R0.b_2.y(this.flags | 1), 0);
                return u7.z_2.a;
			// Mode 3 and every value outside 0 to 2 render the error section.
			default: {
                composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                owner.renderErrorSection(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.state, composer, R0.b_2.y(this.flags | 1), 0);
                return u7.z_2.a;
			}
		}
	}

}
