/*
 * Exposes one shared immutable empty map, so every lookup in it finds nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The camera quirks by device of makers without a quirk table: none. */
public final class DefaultQuirkMap {
    public static final Map MAP = Collections.emptyMap();

    private DefaultQuirkMap() {}
}
