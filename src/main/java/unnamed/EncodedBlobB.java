/*
 * Plain public fields set by callers; encryptionMethod stays 0 until set, and the arrays are
 * shared by reference.
 */
package unnamed;

/** Data to encrypt for a public key: the method (1 when set), the public key and the plain data. */
public final class EncodedBlobB {
    public int encryptionMethod;
    public byte[] publicKey;
    public byte[] plainData;
}
