package u0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Bridge for the R8 name of ColumnScopeInstance. */
public final class w_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
