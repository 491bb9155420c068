/*
 * A singleton account key built by passing null to AccountKey; the private constructor keeps
 * INSTANCE the only instance.
 */
package unnamed;

/** The account key of device-wide data that belongs to no account. */
public final class NoAccountKey extends AccountKey {
    public static final NoAccountKey INSTANCE = new NoAccountKey();

    private NoAccountKey() {
        super(null);
    }

    @Override
    public String toString() {
        return "NoAccountKey";
    }
}
