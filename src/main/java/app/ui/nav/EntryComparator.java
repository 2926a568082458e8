/*
 * Orders Entry objects by their sortKey using Kotlin's compareValues, under which a null key sorts
 * before any non-null key.
 */
package app.ui.nav;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Entry) first).sortKey, ((Entry) second).sortKey);
    }
}
