package protobuf;

/** Marks a field's protobuf settings (firebase encoders' @Protobuf); ProtobufTag carries the tag. */
public @interface ProtoField {
}
