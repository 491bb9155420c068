/*
 * Holds only DEFAULT, 0; the private constructor forbids instances.
 */
package unnamed;

/** The seed of account-key hashes. */
public final class HashingConstants {
    public static final int DEFAULT = 0;

    private HashingConstants() {}
}
