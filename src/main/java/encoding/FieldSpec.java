package encoding;

import java.util.Map;

/** A field to encode (firebase encoders' FieldDescriptor): its name and its properties by annotation type. */
public final class FieldSpec {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldSpec(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
