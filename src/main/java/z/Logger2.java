package z;

/**
 * Java callers' name for strings.Logger2.
 */
public final class Logger2 {
    public static void log(Object msg) {
        strings.Logger2.INSTANCE.log(msg);
    }
}
