/*
 * Composable callback whose two untyped fields change meaning with mode. Mode 0 renders one app
 * icon entry through SettingsScreen. Any other mode renders a switch row through SettingRows.
 */
package app.ui;

import app.settings.SettingsScreen;
import com.zalrelin.fakelive.manager.AppIcon;
import widgets.SettingRows;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AppIconContent implements J7.e_2 {
	public final boolean enabled;
	public final Object owner;
	public final boolean expanded;
	public final J7.a_2 onClick;
	public final int mode;
	public final Object value;

    /**
     * The sixth int is ignored; owner and value are stored as Object, so a pair that does not fit
     * the chosen mode fails only when g runs, with ClassCastException.
     */
    public AppIconContent(Object owner, Object value, boolean expanded, boolean enabled, J7.a_2 onClick, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
        this.value = value;
		this.expanded = expanded;
		this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
		switch (this.mode) {
			case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Mode 0 needs owner to be a SettingsScreen and value an AppIcon; onClick is cast
                // to Function0 for the call.
                AppIcon icon = (AppIcon) value;
				boolean expanded = this.expanded;
                boolean enabled = this.enabled;
                J7.a_2 onClick = this.onClick;
                ((SettingsScreen) owner).renderAppIconItem(icon, expanded, enabled, (kotlin.jvm.functions.Function0) onClick, composer, R0.b_2.y(3073));
                return u7.z_2.a;
			default:
                composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                expanded = this.expanded;
                enabled = this.enabled;
				// Other modes need owner to be a Modifier and value a String; onClick is passed
				// without a cast.
				SettingRows.switchRow((Modifier) owner, (String) value, expanded, enabled, this.onClick, composer, R0.b_2.y(1));
                return u7.z_2.a;
		}
	}
}
