package runtime;

import androidx.compose.runtime.Composer;

/**
 * The Compose Composer under the name the compiled Java casts it to, with the members it calls under
 * their short names.
 */
public interface Composer2 extends Composer {
    default boolean skipping() {
        return getSkipping();
    }

    default void skipToEnd() {
        skipToGroupEnd();
    }

    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends the current node (true) or replace group (false). */
    default void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
}
