package u0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Bridge for the R8 name of BoxScope.align(TopCenter). */
public final class c_2 {
    public static Modifier g(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getTopCenter());
    }
}
