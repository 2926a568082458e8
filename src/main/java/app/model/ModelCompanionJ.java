package app.model;

public final class ModelCompanionJ {
    /**
     * Returns the shared ChatMessageSerializer instance.
     */
    public final o8.a_2 serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
