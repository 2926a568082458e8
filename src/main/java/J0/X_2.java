package J0;

import androidx.compose.material.DraggableAnchors;
import androidx.compose.material.ModalBottomSheetValue;
import java.util.EnumMap;
import java.util.Map;

/**
 * R8's name for Material's DraggableAnchors of a modal bottom sheet, which is Kotlin-internal: a is its
 * anchor map (value to position), read from the real anchors.
 */
public final class X_2 {
    public final Map<ModalBottomSheetValue, Float> a = new EnumMap<>(ModalBottomSheetValue.class);

    X_2(DraggableAnchors<ModalBottomSheetValue> anchors) {
        for (ModalBottomSheetValue value : ModalBottomSheetValue.values()) {
            if (anchors.hasAnchorFor(value)) {
                a.put(value, anchors.positionOf(value));
            }
        }
    }
}
