/*
 * Holds the accounts-access feature, named google_accounts_access at version 1, for calls to
 * declare.
 */
package unnamed;

/** The Play services API features the Google accounts calls depend on. */
public final class dmt {
    /** Requesting access to the device's Google accounts. */
    public static final drc b = new drc("google_accounts_access", 1L);

    private dmt() {}
}
