/*
 * Holds one shared thread-safe map, created when the class first loads.
 */
package defaults;

import cafe.adriel.voyager.core.concurrent.ThreadSafeMap;

public abstract class EncoderDefaults {
    public static final ThreadSafeMap defaultEncoder;

    static {
        defaultEncoder = new ThreadSafeMap();
    }
}
