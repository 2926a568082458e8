/*
 * Every id resets the state and then clears its input to an empty string. Id 1 and any id other
 * than 0, 1 or 2 also call AppNavigator.pop(3) afterwards.
 */
package app.ui;

import app.settings.SettingsScreen;
import com.zalrelin.components.tools.AppNavigator;

public final class ResetAction implements J7.a_2 {
	public final int id;
	public final SettingsScreen owner;
	public final BarrageViewModel state;

	public ResetAction(SettingsScreen owner, BarrageViewModel state, int id) {
		this.id = id;
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.id) {
			case 0:
				// Reset runs before setInput(""), so the input is empty once the call returns.
				this.state.reset();
				this.state.setInput("");
				return u7.z_2.a;
			case 1:
				this.state.reset();
				this.state.setInput("");
				AppNavigator.pop(3);
				return u7.z_2.a;
			case 2:
				this.state.reset();
				this.state.setInput("");
				return u7.z_2.a;
			default:
				this.state.reset();
				this.state.setInput("");
				AppNavigator.pop(3);
				return u7.z_2.a;
		}
	}
}
