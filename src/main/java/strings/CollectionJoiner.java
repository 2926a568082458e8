/*
 * Joins list elements into one string with the separator between them. Each element is converted
 * through transform when one is given, otherwise as a CharSequence, a Character or via
 * String.valueOf.
 */
package strings;

import functions.ComposeLambda1;

import java.util.List;

public abstract class CollectionJoiner {
    /**
     * Bit 1 of n restores the ", " separator and bit 0x20 clears transform; other bits are
     * ignored. For ["a", 1, 'c'] with n = 1 the result is "a, 1, c".
     */
    public static String joinToString$default(List list, String separator, ComposeLambda1 transform, int n) {
        if ((n & 1) != 0) {
            separator = ", ";
        }
        if ((n & 0x20) != 0) {
            transform = null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        boolean bl = true;
        stringBuilder.append("");
        n = 0;
        for (Object object : list) {
            bl = ++n > 1;
            if (bl) {
                stringBuilder.append(separator);
            }
            if (transform != null) {
                stringBuilder.append((CharSequence)transform.invoke(object));
                continue;
            }
            // A null element is appended as the text null.
            bl = object == null || object instanceof CharSequence;
            if (bl) {
                stringBuilder.append((CharSequence)object);
                continue;
            }
            if (object instanceof Character) {
                stringBuilder.append(((Character)object).charValue());
                continue;
            }
            stringBuilder.append((CharSequence)String.valueOf(object));
        }
        stringBuilder.append("");
        return stringBuilder.toString();
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
