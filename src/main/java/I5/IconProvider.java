package I5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon of AvatarOption.avatar_3: Material's filled Face icon (which icon the app used is not
 * known).
 */
public final class IconProvider {
    public static ImageVector getIcon() {
        return FaceKt.getFace(Icons.Filled.INSTANCE);
    }
}
