package unnamed;

/** Marker for generated protobuf-lite messages and their builders. */
public interface ProtoMessageOrBuilder {
}
