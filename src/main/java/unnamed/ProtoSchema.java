/*
 * Contract of a message schema: mergeFrom adds a reader's encoded fields to an existing message,
 * and makeImmutable freezes that message.
 */
package unnamed;

import java.io.IOException;

/** The schema of a protocol message: merges encoded fields into a message and makes it immutable. */
public interface ProtoSchema {
    /** Merges the fields the reader holds into the message; malformed bytes throw {@link ProtoParseException}. */
    void mergeFrom(ProtoMessage message, ProtoReader reader, ProtoExtensionRegistry registry) throws IOException;

    void makeImmutable(ProtoMessage protoMessage);
}
