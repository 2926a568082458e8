/*
 * Writes objects as protobuf wire bytes to an OutputStream. encodeValue picks an encoding from the
 * value's runtime type. It handles strings, bytes, numbers, booleans, collections and maps itself,
 * then tries the registered object and value writers by exact class, then numbered values and
 * enums, and finally the fallback writer. encodeNested runs a writer twice, first into a counter
 * to learn the length and then for real, so writers must emit the same bytes both times. The
 * output stream and the single ProtoValueContext are state shared across all calls.
 */
package protobuf;

import encoding.EncodeException;
import encoding.FieldSpec;
import encoding.ObjectContext;
import encoding.ObjectWriter;
import encoding.ValueWriter;
import encoding.Writer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import numbered.NumberedValue;

import writers.IndexedWriter;

public final class ProtobufStreamEncoder
implements ObjectContext {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final FieldSpec keyField;
    public static final FieldSpec valueField;
    public static final IndexedWriter defaultConfig;
    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    /**
     * This field is not final because encodeNested swaps in a byte counter while measuring and
     * then restores the previous stream.
     */
    public OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final IndexedWriter fallbackEncoder;

    static {
        // Field specs named key and value for tags 1 and 2, each built with an unmodifiable
        // property map.
        ProtobufTag keyTag = new ProtobufTag(1);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(ProtoField.class, keyTag);
        keyField = new FieldSpec("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufTag valueTag = new ProtobufTag(2);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(ProtoField.class, valueTag);
        valueField = new FieldSpec("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        defaultConfig = new IndexedWriter(1);
    }

    public ProtobufStreamEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, IndexedWriter fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the ProtoField stored in the field's properties. A field without
     * one raises EncodeException.
     */
    public static int tagOf(FieldSpec field) {
        ProtoField protoField = (ProtoField)field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodeException("Field has no @Protobuf config");
        }
        return ((ProtobufTag)protoField).tag;
    }

    @Override
    public final ObjectContext addLong(FieldSpec field, long l) throws IOException {
        // Zero is always omitted here, whatever any default-skipping setting says.
        if (l == 0L) {
            return this;
        }
        ProtoField protoField = (ProtoField)field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodeException("Field has no @Protobuf config");
        }
        // tag << 3 leaves wire type 0 (varint), so field 5 gives header byte 40.
        this.writeVarint32(((ProtobufTag)protoField).tag << 3);
        this.writeVarint64(l);
        return this;
    }

    public final void encodeInt(FieldSpec field, int n, boolean skipDefaults) throws IOException {
        // A negative n is written through writeVarint32 and takes five bytes.
        if (skipDefaults && n == 0) {
            return;
        }
        ProtoField protoField = (ProtoField)field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodeException("Field has no @Protobuf config");
        }
        this.writeVarint32(((ProtobufTag)protoField).tag << 3);
        this.writeVarint32(n);
    }

    /**
     * Null writes nothing. The instanceof checks run in order, so Double and Float are caught
     * before the general Number case.
     */
    public final void encodeValue(FieldSpec field, Object object, boolean skipDefaults) throws IOException {
        if (object == null) {
            return;
        }
        if (object instanceof CharSequence) {
            CharSequence sequence = (CharSequence)object;
            if (skipDefaults && sequence.length() == 0) {
                return;
            }
            // Wire type 2 is length-delimited: header, UTF-8 byte count, then the bytes. "hi" on
            // field 1 gives 0x0A 0x02 followed by two bytes.
            this.writeVarint32(ProtobufStreamEncoder.tagOf(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(utf8Charset);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Each element is written as a repeated occurrence of the same field, with skipping off so
        // zero or empty elements are kept.
        if (object instanceof Collection) {
            for (Object element : (Collection)object) {
                this.encodeValue(field, element, false);
            }
            return;
        }
        // Each entry is written as a nested message through defaultConfig, with skipping off.
        if (object instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>)((Map)object).entrySet()) {
                this.encodeNested(defaultConfig, field, entry, false);
            }
            return;
        }
        if (object instanceof Double) {
            double d = (Double)object;
            if (skipDefaults && d == 0.0) {
                return;
            }
            // Wire type 1 carries the double as 8 little-endian bytes; floats below use wire type
            // 5 and 4 bytes.
            this.writeVarint32(ProtobufStreamEncoder.tagOf(field) << 3 | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            return;
        }
        if (object instanceof Float) {
            float f = (Float)object;
            if (skipDefaults && f == 0.0f) {
                return;
            }
            this.writeVarint32(ProtobufStreamEncoder.tagOf(field) << 3 | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            return;
        }
        if (object instanceof Number) {
            // Other numbers are widened to long and written as varint64, so a negative value takes
            // ten bytes.
            long n = ((Number)object).longValue();
            if (skipDefaults && n == 0L) {
                return;
            }
            ProtoField protoField = (ProtoField)field.properties.get(ProtoField.class);
            if (protoField == null) {
                throw new EncodeException("Field has no @Protobuf config");
            }
            this.writeVarint32(((ProtobufTag)protoField).tag << 3);
            this.writeVarint64(n);
            return;
        }
        if (object instanceof Boolean) {
            this.encodeInt(field, (Boolean)object ? 1 : 0, skipDefaults);
            return;
        }
        if (object instanceof byte[]) {
            byte[] bytes = (byte[])object;
            if (skipDefaults && bytes.length == 0) {
                return;
            }
            this.writeVarint32(ProtobufStreamEncoder.tagOf(field) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type does not
        // match here.
        ObjectWriter objectWriter = (ObjectWriter)this.objectEncoders.get(object.getClass());
        if (objectWriter != null) {
            this.encodeNested(objectWriter, field, object, skipDefaults);
            return;
        }
        Writer writer = (ValueWriter)this.valueEncoders.get(object.getClass());
        if (writer != null) {
            // The shared context is reset so the writer can add one value to this field.
            ProtoValueContext context = this.valueContext;
            context.hasValue = false;
            context.currentField = field;
            context.ignoreDefault = skipDefaults;
            writer.write(object, context);
            return;
        }
        if (object instanceof NumberedValue) {
            // Numbered values and enum ordinals always skip 0, whatever skipDefaults says.
            this.encodeInt(field, ((NumberedValue)object).number, true);
            return;
        }
        if (object instanceof Enum) {
            this.encodeInt(field, ((Enum)object).ordinal(), true);
            return;
        }
        // Anything still unmatched goes through the fallback writer as a nested message.
        this.encodeNested(this.fallbackEncoder, field, object, skipDefaults);
    }

    @Override
    public final ObjectContext addObject(FieldSpec field, Object object) throws IOException {
        // Object fields skip defaults, so empty and zero values produce no bytes.
        this.encodeValue(field, object, true);
        return this;
    }

    public final void encodeNested(ObjectWriter objectWriter, FieldSpec field, Object object, boolean skipDefaults) throws IOException {
        // During the first pass output is redirected to the counter. close runs on both success
        // and failure, and a close failure is suppressed into the writer's error.
        ByteCounter counter = new ByteCounter();
        counter.count = 0L;
        long length;
        try {
            // Measure the nested message first so its length can be written before it
            OutputStream previous = this.output;
            this.output = counter;
            try {
                objectWriter.write(object, this);
            } finally {
                this.output = previous;
            }
            length = counter.count;
        }
        catch (Throwable throwable) {
            try {
                counter.close();
            }
            catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        counter.close();
        // An empty nested message is dropped only when skipping defaults; otherwise a header and a
        // zero length are still written. For field 3 with 5 measured bytes the output is 0x1A,
        // 0x05, then the bytes.
        if (skipDefaults && length == 0L) {
            return;
        }
        this.writeVarint32(ProtobufStreamEncoder.tagOf(field) << 3 | 2);
        this.writeVarint64(length);
        objectWriter.write(object, this);
    }

    /**
     * Emits 7 bits per byte, lowest group first, and sets the high bit while more bytes follow, so
     * 300 becomes 0xAC 0x02. The unsigned shift makes the loop end for any input.
     */
    public final void writeVarint32(int n) throws IOException {
        while ((n & -128) != 0) {
            this.output.write(n & 127 | 128);
            n >>>= 7;
        }
        this.output.write(n & 127);
    }

    /**
     * Uses the same scheme over 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long l) throws IOException {
        while ((-128L & l) != 0L) {
            this.output.write((int)l & 127 | 128);
            l >>>= 7;
        }
        this.output.write((int)l & 127);
    }
}
