/*
 * A mutable holder for two int codes, both 0 until a caller assigns them; it does no checking of
 * its own.
 */
package unnamed;

/**
 * What a symmetric key is made for, as the secure-key channel's older codec carries it: the
 * encryption method and the key size, each a number (0 when unset; the codec refuses unset
 * values).
 */
public final class SymmetricKeySpec {
    /** The encryption method; 1 once set. */
    public int encryptionMethod;
    /** The key size: 1 or 2 (the codec sends it as index 0 or 1). */
    public int keySize;

    public SymmetricKeySpec() {}
}
