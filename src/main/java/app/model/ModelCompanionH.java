package app.model;

public final class ModelCompanionH {
    /**
     * Returns the shared CCUserSerializer instance.
     */
    public final o8.a_2 serializer() {
        return CCUserSerializer.INSTANCE;
    }
}
