/*
 * Holds the RSA key size and key store alias for generating a key pair, both public and possibly
 * null. equals and hashCode compare both fields through ProtoUtils2 and include the runtime class.
 */
package unnamed;

/** Arguments for generating RSA key pair. */
public final class GenerateRsaKeyPairArgs {

    /** Size of key. */
    public RsaKeySize keySize;
    /** Key store alias. */
    public String alias;

    public GenerateRsaKeyPairArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass or other type never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GenerateRsaKeyPairArgs other = (GenerateRsaKeyPairArgs) o;
        return ProtoUtils2.deepEquals(keySize, other.keySize)
                && ProtoUtils2.deepEquals(alias, other.alias);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed with both fields so hashCode agrees with equals.
        return ProtoUtils2.deepHashCode(new Object[] {getClass(), keySize, alias});
    }

    @Override
    public String toString() {
        return "GenerateRsaKeyPairArgs{"
                + "keySize="
                + keySize
                + ", alias="
                + alias
                + '}';
    }

    /**
     * The int parameter is ignored; both fields stay null.
     */
    public GenerateRsaKeyPairArgs(int i) {}
}
