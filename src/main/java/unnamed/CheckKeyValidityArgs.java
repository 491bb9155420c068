/*
 * Holds the arguments for a key-validity check in public fields that may be null. equals and
 * hashCode compare every field through ProtoUtils2 and include the runtime class. toString prints
 * each field as it stands.
 */
package unnamed;

/** Arguments for checking whether a key is valid. */
public final class CheckKeyValidityArgs {

    /** Key store alias. */
    public String alias;
    /** Validity window in seconds. */
    public Long validitySeconds;
    /** Whether to check biometric enrollment invalidation. */
    public Boolean checkBiometricEnrollmentInvalidation;

    public CheckKeyValidityArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance or any other type never compares
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CheckKeyValidityArgs other = (CheckKeyValidityArgs) o;
        return ProtoUtils2.deepEquals(alias, other.alias)
                && ProtoUtils2.deepEquals(validitySeconds, other.validitySeconds)
                && ProtoUtils2.deepEquals(
                checkBiometricEnrollmentInvalidation, other.checkBiometricEnrollmentInvalidation);
    }

    @Override
    public int hashCode() {
        // The class object is hashed along with the fields, which keeps hashCode consistent with
        // the exact-class check in equals.
        return ProtoUtils2.deepHashCode(java.util.Arrays.asList(getClass(), alias, validitySeconds, checkBiometricEnrollmentInvalidation));
    }

    @Override
    public String toString() {
        return "CheckKeyValidityArgs{"
                + "alias="
                + alias
                + ", validitySeconds="
                + validitySeconds
                + ", checkBiometricEnrollmentInvalidation="
                + checkBiometricEnrollmentInvalidation
                + '}';
    }

    /**
     * The int parameter is ignored; the result is the same all-null instance the no-argument
     * constructor gives.
     */
    public CheckKeyValidityArgs(int i) {}
}
