package format;

import java.lang.reflect.Method;
import java.util.List;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeFormat;
import kotlinx.datetime.format.UnicodeKt;

/**
 * kotlinx-datetime's Unicode pattern internals (private in Unicode.kt), reached through the
 * public static accessors the Kotlin compiler made for them; javac does not link to those
 * synthetic methods, so they are called by reflection.
 */
public final class PatternDirectives {
    /** The characters that are not plain text in a pattern: letters, brackets and the quote. */
    @SuppressWarnings("unchecked")
    public static final List<Character> letters = (List<Character>) call("access$getNonPlainCharacters$p", new Class<?>[0]);

    /** The directive for [count] repeats of the pattern letter. */
    public static PatternElement directive(char letter, int count) {
        return new PatternElement((UnicodeFormat) call("access$unicodeDirective", new Class<?>[] {char.class, int.class}, letter, count));
    }

    /** Appends the parsed pattern to the format builder (byUnicodePattern's rec). */
    public static void appendTo(DateTimeFormatBuilder builder, PatternSequence sequence) {
        call("access$byUnicodePattern$rec", new Class<?>[] {DateTimeFormatBuilder.class, UnicodeFormat.class}, builder, sequence.format);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = UnicodeKt.class.getMethod(name, types);
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
