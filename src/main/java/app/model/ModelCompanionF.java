package app.model;

public final class ModelCompanionF {
    /**
     * Returns the shared CCTokenSerializer instance.
     */
    public final o8.a_2 serializer() {
        return CCTokenSerializer.INSTANCE;
    }
}
