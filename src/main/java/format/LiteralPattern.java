package format;

/** UnicodeFormat.StringLiteral: text taken as it is. */
public final class LiteralPattern extends PatternElement {
    public LiteralPattern(String literal) {
        super(new kotlinx.datetime.format.UnicodeFormat.StringLiteral(literal));
    }
}
