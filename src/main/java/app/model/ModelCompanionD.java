package app.model;

public final class ModelCompanionD {
    /**
     * Returns the shared CCConfigSerializer instance.
     */
    public final o8.a_2 serializer() {
        return CCConfigSerializer.INSTANCE;
    }
}
