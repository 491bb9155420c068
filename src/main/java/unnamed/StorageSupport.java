/*
 * Holds one store-selection flag fixed at construction and offers a static helper that builds
 * query parameters.
 */
package unnamed;

/** Tells which store a record lives in and turns account names into query parameters. */
public class StorageSupport {
    /** Whether records are read from the alternate store instead of the default one. */
    private final boolean alternate;

    public StorageSupport(boolean alternate) {
        this.alternate = alternate;
    }

    public boolean useAlternateStore() {
        return alternate;
    }

    /** The account as a SQL parameter: its name, or an empty string for no account. */
    public static Object toAccountParam(String accountName) {
        // Null maps to an empty string, so the parameter is never null; for example, null gives ""
        // and "a" gives "a".
        return accountName == null ? "" : accountName;
    }
}
