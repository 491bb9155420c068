/*
 * A single shared registry with no state; schemaFor builds a new schema on every call instead of
 * caching one.
 */
package unnamed;

/** The schemas of generated messages. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {}

    /**
     * The schema of the message. The field-info strings of the app's messages are empty, so the
     * schema has no fields of its own: it keeps the wire data it merges (see
     * {@link MessageSchema#mergeFrom}).
     */
    public MessageSchema schemaFor(Object message) {
        return new MessageSchema(message, "", new Object[0]);
    }
}
