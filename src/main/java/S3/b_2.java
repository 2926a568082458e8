/*
 * Calls rememberSaveable from Java with untyped arguments.
 */
package S3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Bridge for the R8 name of rememberSaveable. */
public final class b_2 {
    @SuppressWarnings("unchecked")
    public static Object A(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        // The raw Saver and Function0 are cast to Object types, and changed and defaults pass
        // through unchanged.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, key, (Function0<Object>) init, composer, changed, defaults);
    }
}
