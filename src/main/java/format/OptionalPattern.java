package format;

/** UnicodeFormat.OptionalGroup: a bracketed part of the pattern. */
public final class OptionalPattern extends PatternElement {
    public OptionalPattern(PatternSequence sequence) {
        super(new kotlinx.datetime.format.UnicodeFormat.OptionalGroup(sequence.format));
    }
}
