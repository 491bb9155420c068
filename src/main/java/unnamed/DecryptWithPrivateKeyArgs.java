/*
 * Holds the inputs for a private-key decryption (method, key store alias and ciphertext) in public
 * fields that may be null. equals and hashCode compare every field through ProtoUtils2 and include
 * the runtime class, and toString prints the ciphertext contents.
 */
package unnamed;

import java.util.Arrays;

/** Arguments for decrypting ciphertext with the RSA-private key. */
public final class DecryptWithPrivateKeyArgs {

    /** Encryption method. */
    public AsymmetricEncryptionMethod encryptionMethod;
    /** The key store alias for the private key. */
    public String privateKeyAlias;
    /** Ciphertext data. */
    public byte[] cipherData;

    public DecryptWithPrivateKeyArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass or any other type never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DecryptWithPrivateKeyArgs other = (DecryptWithPrivateKeyArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod)
                && ProtoUtils2.deepEquals(privateKeyAlias, other.privateKeyAlias)
                && ProtoUtils2.deepEquals(cipherData, other.cipherData);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed with the fields, keeping hashCode consistent with the exact-class
        // check in equals.
        return ProtoUtils2.deepHashCode(java.util.Arrays.asList(getClass(), encryptionMethod, privateKeyAlias, cipherData));
    }

    @Override
    public String toString() {
        return "DecryptWithPrivateKeyArgs{"
                + "encryptionMethod="
                + encryptionMethod
                + ", privateKeyAlias="
                + privateKeyAlias
                + ", cipherData="
                + Arrays.toString(cipherData)
                + '}';
    }

    /**
     * The int parameter is unused; the object matches one from the no-argument constructor.
     */
    public DecryptWithPrivateKeyArgs(int i) {}
}
