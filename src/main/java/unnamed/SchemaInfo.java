/*
 * Immutable holder whose getters return the stored references as they are; the objects array is
 * shared with the caller, so edits to it show through.
 */
package unnamed;

/**
 * Schema description of a generated protobuf-lite message: its default instance, the encoded
 * field-info string and the objects (field names, verifiers, nested types) the string refers to.
 */
public class SchemaInfo {
    private final MessageSchemaOwner defaultInstance;
    private final String info;
    private final Object[] objects;

    public SchemaInfo(MessageSchemaOwner defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public MessageSchemaOwner getDefaultInstance() {
        return defaultInstance;
    }

    public String getInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }
}
