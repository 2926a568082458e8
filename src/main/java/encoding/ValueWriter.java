package encoding;

/** Writes an object as one plain value (firebase encoders' ValueEncoder). */
public interface ValueWriter extends Writer<ValueContext> {
}
