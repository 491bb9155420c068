/*
 * Offers one shared default options instance; the class holds no settings of its own.
 */
package unnamed;

/** Options of a people lookup; {@link #DEFAULT} uses the defaults. */
public final class LookupOptions {
    public static final LookupOptions DEFAULT = new LookupOptions();
}
