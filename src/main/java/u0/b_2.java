package u0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** Bridge for the R8 names of the window insets holder and its status-bar insets in pixels. */
public final class b_2 {
    public final Bars f;

    private b_2(int statusBarTop) {
        f = new Bars(statusBarTop);
    }

    public static b_2 e(Composer composer) {
        WindowInsets statusBars = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return new b_2(statusBars.getTop(density));
    }

    public static final class Bars {
        private final int top;

        Bars(int top) {
            this.top = top;
        }

        public Insets e() {
            return new Insets(top);
        }
    }

    /** The insets; b is the top. */
    public static final class Insets {
        public final int b;

        Insets(int top) {
            b = top;
        }
    }
}
