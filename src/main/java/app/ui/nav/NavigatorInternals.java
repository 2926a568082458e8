/*
 * A Java bridge to Voyager members that Kotlin code cannot reach by name: the navigator's internal
 * children map, read through its mangled accessor, and the lifecycle disposable effect.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import cafe.adriel.voyager.core.concurrent.ThreadSafeMap;
import cafe.adriel.voyager.core.lifecycle.DisposableEffectKt;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.jvm.functions.Function1;

/** Voyager members that are Kotlin-internal or composable, reached from Java. */
public final class NavigatorInternals {
    private NavigatorInternals() {}

    public static ThreadSafeMap<String, Navigator> children(Navigator navigator) {
        return navigator.getChildren$voyager_navigator_release();
    }

    public static void disposableEffect(Object key, Function1<DisposableEffectScope, DisposableEffectResult> effect, Composer composer) {
        // The changed flags are passed as 0, so Compose compares the key itself and does not rely
        // on flags from the caller.
        DisposableEffectKt.DisposableEffectIgnoringConfiguration(key, effect, composer, 0);
    }
}
