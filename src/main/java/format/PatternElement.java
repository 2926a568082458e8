package format;

/** A part of a parsed Unicode date-time pattern: kotlinx-datetime's internal UnicodeFormat, held for Kotlin callers. */
public class PatternElement {
    public final kotlinx.datetime.format.UnicodeFormat format;

    public PatternElement(kotlinx.datetime.format.UnicodeFormat format) {
        this.format = format;
    }
}
