/*
 * Returns CCUserSerializer.INSTANCE as the kotlinx KSerializer on every serializer call.
 */
package app.model;

public final class CCUserCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CCUserSerializer.INSTANCE;
    }
}
