package encoding;

import java.io.IOException;

/** Writes one value into an encoder context (firebase encoders' Encoder). */
public interface Writer<C> {
    void write(Object value, C context) throws IOException;
}
