package encoding;

/** Writes an object as its fields (firebase encoders' ObjectEncoder). */
public interface ObjectWriter extends Writer<ObjectContext> {
}
