package J0;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reaches ModalBottomSheetState's Kotlin-internal members (Java ignores Kotlin visibility): its
 * anchoredDraggableState and animateTo.
 */
public final class SheetStates {
    private SheetStates() {
    }

    public static Anchored anchoredDraggableState(ModalBottomSheetState state) {
        return new Anchored(state.getAnchoredDraggableState$material());
    }

    /**
     * animateTo(target) with its default velocity, the last drag velocity; a suspend call, so it takes the
     * continuation.
     */
    public static Object animateTo(ModalBottomSheetState state, ModalBottomSheetValue target, Continuation<? super Unit> continuation) {
        float velocity = state.getAnchoredDraggableState$material().getLastVelocity();
        return state.animateTo$material(target, velocity, continuation);
    }

    /** The sheet's AnchoredDraggableState; d() reads its anchors. */
    public static final class Anchored {
        private final AnchoredDraggableState<ModalBottomSheetValue> state;

        Anchored(AnchoredDraggableState<ModalBottomSheetValue> state) {
            this.state = state;
        }

        public X_2 d() {
            return new X_2(state.getAnchors());
        }
    }
}
