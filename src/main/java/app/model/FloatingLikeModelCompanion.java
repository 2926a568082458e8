/*
 * Returns FloatingLikeModelSerializer.INSTANCE as the kotlinx KSerializer on every serializer
 * call.
 */
package app.model;

public final class FloatingLikeModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FloatingLikeModelSerializer.INSTANCE;
    }
}
