/*
 * Holds the inputs for public-key encryption (method, public key bytes and plaintext) in public
 * fields that may be null. equals and hashCode compare every field through ProtoUtils2 and include
 * the runtime class, and toString prints the contents of both byte arrays.
 */
package unnamed;

import java.util.Arrays;

/** Arguments for encrypting plaintext data with RSA-public key. */
public final class EncryptWithPublicKeyArgs {

    /** Encryption method. */
    public AsymmetricEncryptionMethod encryptionMethod;
    /** Public key data. */
    public byte[] publicKey;
    /** Plaintext data. */
    public byte[] plainData;

    public EncryptWithPublicKeyArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EncryptWithPublicKeyArgs other = (EncryptWithPublicKeyArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod)
                && ProtoUtils2.deepEquals(publicKey, other.publicKey)
                && ProtoUtils2.deepEquals(plainData, other.plainData);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed with the fields so hashCode agrees with the exact-class test in
        // equals.
        return ProtoUtils2.deepHashCode(java.util.Arrays.asList(getClass(), encryptionMethod, publicKey, plainData));
    }

    @Override
    public String toString() {
        return "EncryptWithPublicKeyArgs{"
                + "encryptionMethod="
                + encryptionMethod
                + ", publicKey="
                + Arrays.toString(publicKey)
                + ", plainData="
                + Arrays.toString(plainData)
                + '}';
    }

    /**
     * The int parameter is unused; every field stays null.
     */
    public EncryptWithPublicKeyArgs(int i) {}
}
