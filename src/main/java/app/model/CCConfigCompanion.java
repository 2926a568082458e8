/*
 * Returns CCConfigSerializer.INSTANCE as the kotlinx KSerializer on every serializer call.
 */
package app.model;

public final class CCConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CCConfigSerializer.INSTANCE;
    }
}
