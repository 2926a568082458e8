/*
 * Static Java entry points for Compose's materializeModifier and Modifier.then, plus the absolute
 * left and right horizontal alignments.
 */
package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Bridge for the R8 names of materializeModifier and Modifier.then. */
public final class a_2 {
    /** AbsoluteAlignment.Left and Right. */
    public static final Alignment.Horizontal c = AbsoluteAlignment.INSTANCE.getLeft();
    /**
     * Being absolute, these do not swap sides in right-to-left layouts, unlike Start and End.
     */
    public static final Alignment.Horizontal d = AbsoluteAlignment.INSTANCE.getRight();

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The order matters: modifier's elements come first, then other's.
     */
    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
