/*
 * Holds the single argument, the encryption method, for generating an initialization vector.
 * equals and hashCode compare it through ProtoUtils2 together with the runtime class.
 */
package unnamed;

/** Arguments for generating the random initialisation vector. */
public final class GenerateInitializationVectorArgs {

    /** Encryption method. */
    public EncryptionMethod encryptionMethod;

    public GenerateInitializationVectorArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GenerateInitializationVectorArgs other = (GenerateInitializationVectorArgs) o;
        return ProtoUtils2.deepEquals(encryptionMethod, other.encryptionMethod);
    }

    @Override
    public int hashCode() {
        // The class object is hashed with the field, matching the getClass() check in equals.
        return ProtoUtils2.deepHashCode(new Object[] {getClass(), encryptionMethod});
    }

    @Override
    public String toString() {
        return "GenerateInitializationVectorArgs{" + "encryptionMethod=" + encryptionMethod + '}';
    }

    /**
     * The int parameter is unused; the field stays null.
     */
    public GenerateInitializationVectorArgs(int i) {}
}
