/*
 * Holds a list of transport types and a security type. NetworkManagerMessageCodec sends it as a
 * two-element list, and equals and hashCode compare both fields by content through DeepEquality.
 */
package unnamed;

import java.util.List;

public final class NetworkInfo2 {
    public final List<TransportType> transportTypes;
    public final SecurityType securityType;

    public NetworkInfo2(List<TransportType> list, SecurityType securityType) {
        this.transportTypes = list;
        this.securityType = securityType;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null) {
            Class<?> class_ = this.getClass();
            // A subclass instance never equals this object, because the runtime classes must match
            // exactly.
            if (StringMatcher.areEqual(object.getClass(), class_)) {
                // The same instance returns true without comparing fields.
                if (this != object) {
                    NetworkInfo2 other = (NetworkInfo2) object;
                    if (!DeepEquality.INSTANCE.deepEquals(this.transportTypes, other.transportTypes)
                            || !DeepEquality.INSTANCE.deepEquals(this.securityType, other.securityType)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash, then each field is folded in with a factor of 31.
        int n = this.getClass().hashCode();
        return (n * 31 + DeepEquality.INSTANCE.deepHashCode(this.transportTypes)) * 31 + DeepEquality.INSTANCE.deepHashCode(this.securityType);
    }

    @Override
    public String toString() {
        // The printed name is NetworkInfo, not the class's own name.
        return "NetworkInfo(transportTypes=" + this.transportTypes + ", securityType=" + (Object)((Object)this.securityType) + ')';
    }
}
