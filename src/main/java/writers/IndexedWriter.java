package writers;

import encoding.EncodeException;
import encoding.ObjectContext;
import encoding.ObjectWriter;
import java.io.IOException;
import java.util.Map;
import protobuf.ProtobufStreamEncoder;

/**
 * The protobuf encoder's two built-in writers, by kind: 1 writes a map entry as its key (field 1)
 * and value (field 2); any other kind is the fallback for a type with no registered writer.
 */
public final class IndexedWriter implements ObjectWriter {
    public final int kind;

    public IndexedWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(Object value, ObjectContext context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            context.addObject(ProtobufStreamEncoder.keyField, entry.getKey());
            context.addObject(ProtobufStreamEncoder.valueField, entry.getValue());
            return;
        }
        throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
