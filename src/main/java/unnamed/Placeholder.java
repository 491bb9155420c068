/*
 * Provides two distinct marker instances. The private constructor allows no others, so callers can
 * tell them apart only by identity.
 */
package unnamed;

/** Marker value passed where a call needs an argument but no data: no spec, no payload. */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
    public static final Placeholder EMPTY = new Placeholder();

    private Placeholder() {
    }
}
