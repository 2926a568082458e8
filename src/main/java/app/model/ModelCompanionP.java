package app.model;

public final class ModelCompanionP {
    public final o8.a_2 serializer() {
        // Returns the shared LiveSettingsSerializer instance.
        return LiveSettingsSerializer.INSTANCE;
    }
}
