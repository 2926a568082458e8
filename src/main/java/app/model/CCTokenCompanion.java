/*
 * Returns CCTokenSerializer.INSTANCE as the kotlinx KSerializer on every serializer call.
 */
package app.model;

public final class CCTokenCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CCTokenSerializer.INSTANCE;
    }
}
