package u0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Bridge for the R8 names of BoxScope.align(TopCenter) and navigationBarsPadding. */
public final class c_2 {
    public static Modifier g(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getTopCenter());
    }

    /** The window-insets padding modifier: navigationBarsPadding. */
    public static Modifier f(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
