/*
 * Holds the inputs for symmetric encryption (method, key, plaintext, initialization vector and
 * authentication data) in public fields that may be null. equals and hashCode run every field
 * through ProtoUtils2 along with the runtime class, and toString prints the contents of all four
 * byte arrays.
 */
package unnamed;

import java.util.Arrays;

/** Arguments for encrypting plaintext data with the plaintext symmetric key. */
public final class EncryptWithSymmetricKeyArgs {

    /** Encryption method. */
    public EncryptionMethod encryptionMethod;
    /** Key. */
    public byte[] key;
    /** Plaintext data. */
    public byte[] plainData;
    /** Initialization vector. */
    public byte[] iv;
    /** Authentication data. */
    public byte[] authData;

    public EncryptWithSymmetricKeyArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass or other type never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EncryptWithSymmetricKeyArgs other = (EncryptWithSymmetricKeyArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod)
                && ProtoUtils2.deepEquals(key, other.key)
                && ProtoUtils2.deepEquals(plainData, other.plainData)
                && ProtoUtils2.deepEquals(iv, other.iv)
                && ProtoUtils2.deepEquals(authData, other.authData);
    }

    @Override
    public int hashCode() {
        // The class object is hashed with all five fields, keeping hashCode consistent with the
        // exact-class check in equals.
        return ProtoUtils2.deepHashCode(java.util.Arrays.asList(getClass(), encryptionMethod, key, plainData, iv, authData));
    }

    @Override
    public String toString() {
        return "EncryptWithSymmetricKeyArgs{"
                + "encryptionMethod="
                + encryptionMethod
                + ", key="
                + Arrays.toString(key)
                + ", plainData="
                + Arrays.toString(plainData)
                + ", iv="
                + Arrays.toString(iv)
                + ", authData="
                + Arrays.toString(authData)
                + '}';
    }

    /**
     * The int parameter is ignored; the object is the same all-null instance the no-argument
     * constructor gives.
     */
    public EncryptWithSymmetricKeyArgs(int i) {}
}
