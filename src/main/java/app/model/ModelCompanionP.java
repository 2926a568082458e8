package app.model;

public final class ModelCompanionP {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared LiveSettingsSerializer instance.
        return LiveSettingsSerializer.INSTANCE;
    }
}
