/*
 * A singleton marker account; the private constructor keeps INSTANCE the only value, so it can be
 * compared by identity.
 */
package unnamed;

/** The account of device-wide work that belongs to no account. */
public final class NoAccount implements AccountRepresentation {
    public static final NoAccount INSTANCE = new NoAccount();

    private NoAccount() {}

    @Override
    public String toString() {
        return "NoAccount";
    }
}
