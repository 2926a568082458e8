package q8;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** kotlinx.serialization's internal descriptor helpers, which Java reaches. */
public final class ContextAccess {
    private ContextAccess() {
    }

    /** SerialDescriptor.withContext(context): the descriptor bound to the class it serializes. */
    public static SerialDescriptor withContext(SerialDescriptor original, KClass<?> context) {
        return ContextAwareKt.withContext(original, context);
    }

    /** SerialDescriptor.hashCodeImpl(typeParams): the hash of its name, elements and type parameters. */
    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }
}
