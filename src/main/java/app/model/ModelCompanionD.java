package app.model;

public final class ModelCompanionD {
    /**
     * Returns the shared CCConfigSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CCConfigSerializer.INSTANCE;
    }
}
