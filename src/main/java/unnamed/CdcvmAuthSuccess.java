/*
 * Holds a successful authentication's type as an immutable value whose equality, hash and string
 * form depend only on that type.
 */
package unnamed;

/**
 * CDCVM authentication success result.
 */
public final class CdcvmAuthSuccess extends CdcvmAuthResult {
    public final AuthenticationType authenticationType;

    public CdcvmAuthSuccess(AuthenticationType authenticationType) {
        super(null);
        this.authenticationType = authenticationType;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of the same runtime class whose type matches by deepEquals.
        if (obj != null && StringMatcher.areEqual(obj.getClass(), getClass())) {
            if (this == obj) return true;
            CdcvmAuthSuccess success = (CdcvmAuthSuccess) obj;
            AuthenticationType type = this.authenticationType;
            AuthenticationType type2 = success.authenticationType;
            return PigeonUtils.INSTANCE.deepEquals(type, type2);
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Mixes the class hash with the type's hash, the one field equals compares, so equal
        // results hash alike.
        int iHashCode = getClass().hashCode() * 31;
        PigeonUtils pigeonUtils = PigeonUtils.INSTANCE;
        return iHashCode + pigeonUtils.deepHashCode(this.authenticationType);
    }

    @Override
    public String toString() {
        return "CdcvmAuthSuccess(authenticationType=" + this.authenticationType + ")";
    }
}
