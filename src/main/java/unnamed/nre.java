/*
 * Holds no state: a private constructor makes a the only instance, and toString names it.
 */
package unnamed;

/** The empty logging context installed once logger backends are configured. */
public final class nre {
    /** The shared instance. */
    public static final nre a = new nre();

    private nre() {}

    @Override
    public String toString() {
        return "EmptyLoggingContext";
    }
}
