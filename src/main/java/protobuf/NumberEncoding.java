package protobuf;

/** How protobuf writes an integer (firebase encoders' Protobuf.IntEncoding). */
public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
