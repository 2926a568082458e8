package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Bridge for the R8 name of BoxScopeInstance. */
public final class b_2 {
    public static final Scope a = new Scope();

    /** BoxScopeInstance, with matchParentSize also under its R8 name. */
    public static final class Scope implements BoxScope {
        public Modifier align(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
        public Modifier matchParentSize(Modifier modifier) { return BoxScopeInstance.INSTANCE.matchParentSize(modifier); }
        public Modifier a(Modifier modifier) { return matchParentSize(modifier); }
        public Modifier b(Modifier modifier, Alignment alignment) { return align(modifier, alignment); }
    }
}
