package androidx.compose.foundation.layout;

/** Bridge for the R8 name of BoxScopeInstance. */
public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
