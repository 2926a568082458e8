package encoding;

/** An encoding failure (firebase encoders' EncodingException, which is final): unchecked, like it. */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
