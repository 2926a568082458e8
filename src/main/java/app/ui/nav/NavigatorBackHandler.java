/*
 * A Java bridge that passes enabled, the back action, the composer and the change flags straight
 * to Voyager's BackHandler.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.navigator.internal.ActualsKt;
import kotlin.jvm.functions.Function0;

/** Installs a navigator's back handler (Voyager's BackHandler). */
public final class NavigatorBackHandler {
    private NavigatorBackHandler() {}

    public static void install(boolean enabled, Function0 onBack, Composer composer, int changed) {
        ActualsKt.BackHandler(enabled, onBack, composer, changed);
    }
}
