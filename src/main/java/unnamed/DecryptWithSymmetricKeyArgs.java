/*
 * Holds the inputs for a symmetric decryption (method, key, ciphertext and authentication data) in
 * public fields that may be null. equals and hashCode run every field through ProtoUtils2 along
 * with the runtime class, and toString prints the contents of each byte array.
 */
package unnamed;

import java.util.Arrays;

/** Arguments for decrypting ciphertext with the plaintext symmetric key. */
public final class DecryptWithSymmetricKeyArgs {

    /** Encryption method. */
    public EncryptionMethod encryptionMethod;
    /** Key. */
    public byte[] key;
    /** Ciphertext data. */
    public byte[] cipherData;
    /** Authentication data. */
    public byte[] authData;

    public DecryptWithSymmetricKeyArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass or any other type is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DecryptWithSymmetricKeyArgs other = (DecryptWithSymmetricKeyArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod)
                && ProtoUtils2.deepEquals(key, other.key)
                && ProtoUtils2.deepEquals(cipherData, other.cipherData)
                && ProtoUtils2.deepEquals(authData, other.authData);
    }

    @Override
    public int hashCode() {
        // The class object is part of the hashed list, matching the getClass() check in equals.
        return ProtoUtils2.deepHashCode(java.util.Arrays.asList(getClass(), encryptionMethod, key, cipherData, authData));
    }

    @Override
    public String toString() {
        return "DecryptWithSymmetricKeyArgs{"
                + "encryptionMethod="
                + encryptionMethod
                + ", key="
                + Arrays.toString(key)
                + ", cipherData="
                + Arrays.toString(cipherData)
                + ", authData="
                + Arrays.toString(authData)
                + '}';
    }

    /**
     * The int parameter is ignored; all fields stay null, as with the no-argument constructor.
     */
    public DecryptWithSymmetricKeyArgs(int i) {}
}
