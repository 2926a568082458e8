package app.model;

public final class ModelCompanionJ {
    /**
     * Returns the shared ChatMessageSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
