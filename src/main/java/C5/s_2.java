package C5;

import com.google.android.gms.common.internal.Preconditions;

/** R8's name for Play services' Preconditions; g is checkNotNull(reference, message). */
public final class s_2 {
    private s_2() {
    }

    public static <T> T g(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
