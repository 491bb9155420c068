/*
 * Wraps an IOException so that JSON reading and writing can fail without a checked exception.
 */
package unnamed;

import java.io.IOException;

/** Unchecked failure to read or write JSON. */
public final class JsonException extends RuntimeException {
    public JsonException(IOException cause) {
        super(cause);
    }
}
