package S3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Bridge for the R8 name of colorResource(id). */
public final class a_2 {
    public static long x(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
