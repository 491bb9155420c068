package unnamed;

/** Marker for generated protobuf-lite messages that describe their own schema (via {@link SchemaInfo}). */
public interface MessageSchemaOwner {
}
