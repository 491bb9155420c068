/*
 * A static-only holder whose now() simply forwards to Clocks.now().
 */
package unnamed;

import java.time.Instant;

/** The wall clock; see {@link Clocks}. */
public final class WallClock {
    private WallClock() {}

    public static Instant now() {
        return Clocks.now();
    }
}
