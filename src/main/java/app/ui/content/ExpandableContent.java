package app.ui.content;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.navigator.internal.ActualsKt;
import kotlin.jvm.functions.Function0;

/** Voyager's BackHandler(enabled, onBack) under the name NavigatorContentLambda uses. */
public final class ExpandableContent {
    private ExpandableContent() {}

    public static void install(boolean enabled, Function0 onBack, Composer composer, int changed) {
        ActualsKt.BackHandler(enabled, onBack, composer, changed);
    }
}
