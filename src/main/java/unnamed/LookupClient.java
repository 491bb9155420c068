/*
 * Holds the logger used for lookup errors.
 */
package unnamed;

/** Client of contact lookups; {@link #logger} logs their errors. */
public final class LookupClient {
    public final Object logger;

    public LookupClient(Object logger) {
        this.logger = logger;
    }
}
