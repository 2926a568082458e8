package app.model;

public final class ModelCompanionH {
    /**
     * Returns the shared CCUserSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CCUserSerializer.INSTANCE;
    }
}
