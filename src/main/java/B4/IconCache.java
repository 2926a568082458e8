package B4;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds AvatarOption.avatar_2's icon once built; null until its first use.
 */
public final class IconCache {
    public static ImageVector cached;
}
