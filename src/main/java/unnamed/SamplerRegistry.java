/*
 * Holds one process-wide, unsynchronized map shared through a static field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SamplerRegistry {
    public static final Map registry = new HashMap<>();
}
