package encoding;

import java.io.IOException;

/** Where a ValueWriter adds its one value (firebase encoders' ValueEncoderContext). */
public interface ValueContext {
    ValueContext addString(String value) throws IOException;

    ValueContext addBoolean(boolean value) throws IOException;
}
