/*
 * Holds constant defaults for a client configuration: a one-day duration, which TimeUnit turns
 * into 86,400,000 milliseconds, and two source codes. The private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Default values of a people-data client configuration. */
public final class LotDefaults {
    /** How long a lookup result stays usable: one day. */
    public static final long DEFAULT_DURATION = TimeUnit.DAYS.toMillis(1);
    /** The client's lookups go to the primary people source. */
    public static final int SOURCE_DEFAULT = 1;
    /** The client's lookups go to the secondary (cached) people source. */
    public static final int SOURCE_SECONDARY = 2;

    private LotDefaults() {
    }
}
