/*
 * Returns ChatMessageSerializer.INSTANCE as the kotlinx KSerializer on every serializer call.
 */
package app.model;

public final class ChatMessageCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
