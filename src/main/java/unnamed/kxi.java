/*
 * A one-method parser contract that turns a byte array into a message object.
 */
package unnamed;

import java.io.IOException;

/** Parses messages of one {@link kvu} type from bytes; the registry may be null. */
public interface kxi {
    Object g(byte[] data, Object extensionRegistry) throws IOException;
}
