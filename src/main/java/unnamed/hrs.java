/*
 * Mutable holder with a public String a and a boolean h.
 */
package unnamed;

/** The metadata of an app reported to the measurement service: app id {@link #a}, flag {@link #h}. */
public final class hrs {
    public String a;
    public boolean h;
}
