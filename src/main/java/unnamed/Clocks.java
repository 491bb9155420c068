/*
 * Returns the current wall-clock instant from the system clock through Instant.now.
 */
package unnamed;

import java.time.Instant;

/** The wall clock. */
public final class Clocks {
    private Clocks() {}

    public static Instant now() {
        return Instant.now();
    }
}
