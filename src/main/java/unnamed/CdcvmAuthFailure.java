/*
 * Holds an authentication failure's status and message as an immutable value whose equality, hash
 * and string form are all built from those two fields.
 */
package unnamed;

/**
 * CDCVM authentication failure result.
 */
public final class CdcvmAuthFailure extends CdcvmAuthResult {
    public final AuthStatus status;
    public final String errorMessage;

    public CdcvmAuthFailure(AuthStatus status, String errorMessage) {
        super(null);
        this.status = status;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the same runtime class; status and message are then compared with
        // deepEquals, and an object compared with itself skips the field checks.
        if (obj != null && StringMatcher.areEqual(obj.getClass(), getClass())) {
            if (this != obj) {
                CdcvmAuthFailure failure = (CdcvmAuthFailure) obj;
                AuthStatus authStatus = this.status;
                AuthStatus authStatus2 = failure.status;
                PigeonUtils pigeonUtils = PigeonUtils.INSTANCE;
                if (!pigeonUtils.deepEquals(authStatus, authStatus2) || !pigeonUtils.deepEquals(this.errorMessage, failure.errorMessage)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the class, status and message with factor 31, the same fields equals compares, so
        // equal failures hash alike.
        int iHashCode = getClass().hashCode() * 31;
        PigeonUtils pigeonUtils = PigeonUtils.INSTANCE;
        return (iHashCode + pigeonUtils.deepHashCode(this.status)) * 31 + pigeonUtils.deepHashCode(this.errorMessage);
    }

    @Override
    public String toString() {
        return "CdcvmAuthFailure(status=" + this.status + ", errorMessage=" + this.errorMessage + ")";
    }
}
