/*
 * Turns an ordered list of pattern parts into one kotlinx-datetime UnicodeFormat.Sequence, using
 * each part's wrapped format.
 */
package format;

import java.util.ArrayList;
import java.util.List;

/** UnicodeFormat.Sequence: the parts of a pattern in order. */
public final class PatternSequence extends PatternElement {
    public PatternSequence(List<? extends PatternElement> elements) {
        super(new kotlinx.datetime.format.UnicodeFormat.Sequence(formats(elements)));
    }

    /**
     * Keeps the elements' order. An empty list gives an empty list, which makes an empty sequence.
     */
    private static List<kotlinx.datetime.format.UnicodeFormat> formats(List<? extends PatternElement> elements) {
        List<kotlinx.datetime.format.UnicodeFormat> formats = new ArrayList<>();
        for (PatternElement element : elements) formats.add(element.format);
        return formats;
    }
}
