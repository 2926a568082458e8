/*
 * Exposes a shared default IndexedWriter built with the argument 2.
 */
package protobuf;

import config.EncoderSetup;

import writers.IndexedWriter;

public abstract class ProtobufConfigurator implements EncoderSetup {
    public static final IndexedWriter defaultConfig = new IndexedWriter(2);
}
