/*
 * An immutable holder of whole seconds; DEFAULT_INSTANCE carries zero.
 */
package unnamed;

/** How long a microapp lets an API call wait (a duration in whole seconds; field 1 of its message). */
public final class Timeout {
    public static final Timeout DEFAULT_INSTANCE = new Timeout(0);

    public final long seconds;

    public Timeout(long seconds) {
        this.seconds = seconds;
    }
}
