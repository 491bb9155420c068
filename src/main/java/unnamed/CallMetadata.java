/*
 * Holds a call's headers or trailers in a public, insertion-ordered map that callers fill
 * directly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Metadata (headers or trailers) of a call; starts empty. */
public final class CallMetadata {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    /** The argument is unused. */
    public CallMetadata(int unused) {
    }
}
