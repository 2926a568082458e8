/*
 * Handler for a BarrageViewModel. Mode 0 resets only while the stage is Generating and then always
 * calls AppNavigator.pop(3). Any other mode just resets.
 */
package app.ui;

import com.zalrelin.components.tools.AppNavigator;

public final class GeneratingStateReset implements J7.a_2 {
	public final int mode;
	public final BarrageViewModel owner;

	public GeneratingStateReset(BarrageViewModel owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0:
				BarrageViewModel viewModel = this.owner;
				if ((LoadState) viewModel.stage.getValue() == LoadState.Generating) {
					viewModel.reset();
				}

				AppNavigator.pop(3);
				return u7.z_2.a;
			default:
				this.owner.reset();
				return u7.z_2.a;
		}
	}
}
