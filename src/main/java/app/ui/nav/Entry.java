package app.ui.nav;

/** An entry that EntryComparator orders by its sort key. */
public class Entry {
    public Comparable sortKey;
}
