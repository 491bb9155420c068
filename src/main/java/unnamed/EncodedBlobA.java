/*
 * Plain public fields with no checks; the arrays are shared with whoever sets them, not copied.
 */
package unnamed;

/** Data encrypted with a symmetric key: the method (1 when set), the wrapped key and the cipher data. */
public final class EncodedBlobA {
    public int encryptionMethod;
    public byte[] key;
    public byte[] cipherData;
}
