/*
 * Holds the encryption method and AES key size for symmetric key generation, both public and
 * possibly null. equals and hashCode compare the two fields through ProtoUtils2 along with the
 * runtime class.
 */
package unnamed;

/** Arguments for generating symmetric (AES) key. */
public final class GenerateSymmetricKeyArgs {

    /** Encryption method. */
    public EncryptionMethod encryptionMethod;
    /** Size of key. */
    public AesKeySize keySize;

    public GenerateSymmetricKeyArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GenerateSymmetricKeyArgs other = (GenerateSymmetricKeyArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod)
                && ProtoUtils2.deepEquals(keySize, other.keySize);
    }

    @Override
    public int hashCode() {
        // The class object is hashed with both fields, matching the getClass() check in equals.
        return ProtoUtils2.deepHashCode(new Object[] {getClass(), encryptionMethod, keySize});
    }

    @Override
    public String toString() {
        return "GenerateSymmetricKeyArgs{" + "encryptionMethod=" + encryptionMethod + ", keySize=" + keySize + '}';
    }

    /**
     * The int parameter is unused; both fields stay null.
     */
    public GenerateSymmetricKeyArgs(int i) {}
}
