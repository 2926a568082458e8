/*
 * Passes a starting page and a page-count function on to Compose's rememberPagerState.
 */
package A0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Bridge for the R8 name of rememberPagerState(initialPage, pageCount). */
public final class Y_2 {
    public static PagerState b(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        // Bit 2 marks the offset fraction as defaulted, so 0f only fills its slot.
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed, defaults | 2);
    }
}
