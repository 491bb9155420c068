/*
 * Holds one nullable flag for a strong-biometric support check. equals and hashCode compare it
 * through ProtoUtils2 together with the runtime class.
 */
package unnamed;

/** Arguments for checking whether strong biometrics are supported. */
public final class IsBiometricStrongSupportedArgs {

    /** Whether to check if biometric is enrolled. */
    public Boolean checkEnrollment;

    public IsBiometricStrongSupportedArgs() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass or other type is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IsBiometricStrongSupportedArgs other = (IsBiometricStrongSupportedArgs) o;
        return ProtoUtils2.deepEquals(checkEnrollment, other.checkEnrollment);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed with the flag, keeping hashCode consistent with equals.
        return ProtoUtils2.deepHashCode(new Object[] {getClass(), checkEnrollment});
    }

    @Override
    public String toString() {
        return "IsBiometricStrongSupportedArgs{" + "checkEnrollment=" + checkEnrollment + '}';
    }

    /**
     * The int parameter is ignored; the flag stays null.
     */
    public IsBiometricStrongSupportedArgs(int i) {}
}
