/*
 * Wraps a string map as given, without copying it; EMPTY wraps Collections.emptyMap(), whose put
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Metadata logged with a request, such as its headers; {@link #EMPTY} has none. As {@link LogParams} it carries no counts or times. */
public final class RequestMetadata extends LogParams {
    public static final RequestMetadata EMPTY = new RequestMetadata(Collections.emptyMap());

    public final Map<String, String> values;

    public RequestMetadata(Map<String, String> values) {
        this.values = values;
    }
}
