package encoding;

import java.io.IOException;

/** Where an ObjectWriter adds the fields of an object (firebase encoders' ObjectEncoderContext). */
public interface ObjectContext {
    ObjectContext addLong(FieldSpec field, long value) throws IOException;

    ObjectContext addObject(FieldSpec field, Object value) throws IOException;
}
