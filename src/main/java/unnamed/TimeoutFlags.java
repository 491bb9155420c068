/*
 * The flag is a lambda that always returns 10_000.
 */
package unnamed;

/** Flags of People API suggestions: how long a suggestion call may take, in milliseconds (default ten seconds). */
public final class TimeoutFlags {
    public static final LongFlag timeoutFlag = () -> 10_000L;
}
