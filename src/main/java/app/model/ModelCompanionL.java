package app.model;

public final class ModelCompanionL {
    /**
     * Returns the shared FloatingLikeModelSerializer instance.
     */
    public final o8.a_2 serializer() {
        return FloatingLikeModelSerializer.INSTANCE;
    }
}
