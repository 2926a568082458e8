/*
 * Lets a value writer emit exactly one value for the field the encoder placed in currentField, and
 * passes it to ProtobufStreamEncoder with the ignoreDefault setting. The encoder resets hasValue,
 * currentField and ignoreDefault before each writer call, so a second add within one call throws
 * EncodeException.
 */
package protobuf;

import encoding.EncodeException;
import encoding.FieldSpec;
import encoding.ValueContext;

import java.io.IOException;

public final class ProtoValueContext
implements ValueContext {
    public FieldSpec currentField;
    public boolean hasValue = false;
    public boolean ignoreDefault = false;
    public final ProtobufStreamEncoder encoder;

    public ProtoValueContext(ProtobufStreamEncoder protobufEncoder) {
        this.encoder = protobufEncoder;
    }

    @Override
    public final ValueContext addString(String string) throws IOException {
        if (this.hasValue) {
            throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.encoder.encodeValue(this.currentField, string, this.ignoreDefault);
        return this;
    }

    @Override
    public final ValueContext addBoolean(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // A boolean becomes varint 1 or 0, so false is dropped when ignoreDefault is set.
        this.encoder.encodeInt(this.currentField, value ? 1 : 0, this.ignoreDefault);
        return this;
    }
}
