/*
 * Returns LiveSettingsSerializer.INSTANCE as the kotlinx KSerializer on every serializer call.
 */
package app.model;

public final class LiveSettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LiveSettingsSerializer.INSTANCE;
    }
}
