/*
 * Base of lite messages, which leave size computation to the schema passed in.
 */
package unnamed;

/** A generated lite message whose encoding is described by a {@link MessageSchema}. */
public abstract class AbstractLiteMessage {
    /** The encoded size of this message under the schema. */
    public int getSerializedSize(MessageSchema schema) {
        // Asks the given schema for this message's size; nothing is cached, so each call computes
        // it again.
        return schema.serializedSize(this);
    }
}
