/*
 * Adapts a List to a ListIterator whose add, remove and set write straight into that list. One
 * cursor field serves both modes, and each method switches on the mode fixed at construction to
 * read it.
 */
package app.collections;

import app.iterator.IteratorMarker;

import java.util.List;
import java.util.ListIterator;

// Mode 0 walks forward from the given index; mode 1 keeps the cursor on the
// element last returned, starting one before the given index.
public final class ListViewIterator implements ListIterator, IteratorMarker {
    public final List list;
    public final int mode;
    /**
     * Mode 0: the index next() will return. Mode 1: the index of the element last returned, so it
     * can be -1 before the first next().
     */
    public int cursor;

    public ListViewIterator(final List list, final int cursor, final int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1: {
                this.list = list;
                // Example: start index 2 gives cursor 1; next() pre-increments to 2 and returns
                // the same element mode 0 would return.
                this.cursor = cursor - 1;
                break;
            }
            default: {
                this.list = list;
                this.cursor = cursor;
                break;
            }
        }
    }

    @Override
    public final void add(final Object o) {
        switch (this.mode) {
            default: {
                // Inserts after the current element and moves onto it, so a following next()
                // returns the element that was after the cursor before the insert.
                this.list.add(++this.cursor, o);
                break;
            }
            case 0: {
                this.list.add(this.cursor, o);
                this.cursor++;
                break;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            default: {
                // Minus one because the cursor already sits on a returned element; at size - 1
                // nothing is left.
                return this.cursor < this.list.size() - 1;
            }
            case 0: {
                return this.cursor < this.list.size();
            }
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            default: {
                return this.cursor >= 0;
            }
            case 0: {
                return this.cursor > 0;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                return this.list.get(++this.cursor);
            }
            case 0: {
                return this.list.get(this.cursor++);
            }
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            default: {
                return this.cursor + 1;
            }
            case 0: {
                return this.cursor;
            }
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            default: {
                // Returns the element under the cursor before stepping back, so previous() right
                // after next() gives back the same element.
                return this.list.get(this.cursor--);
            }
            case 0: {
                return this.list.get(--this.cursor);
            }
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            default: {
                return this.cursor;
            }
            case 0: {
                return this.cursor - 1;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            default: {
                // After next(), this drops the element just returned and steps back, so the
                // following next() reads the element that shifted into its index.
                this.list.remove(this.cursor);
                --this.cursor;
                break;
            }
            case 0: {
                this.list.remove(--this.cursor);
                break;
            }
        }
    }

    @Override
    public final void set(final Object o) {
        switch (this.mode) {
            default: {
                this.list.set(this.cursor, o);
                break;
            }
            case 0: {
                this.list.set(this.cursor - 1, o);
                break;
            }
        }
    }
}
