/*
 * Holds one shared one-second Duration constant for retry timing; the class cannot be
 * instantiated.
 */
package unnamed;

import j$.time.Duration;

/** Delays of retrying calls. */
public final class RetryTimings {
    /** Delay before the first retry. */
    public static final Duration initialDelay = Duration.ofMillis(1000);

    private RetryTimings() {}
}
