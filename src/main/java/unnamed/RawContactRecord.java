/*
 * Holds one raw contact row: its id, display name, account name and type, and package name, with
 * equality, hashing and a string form over all five fields. CallbackMapper case 1 matches these
 * records to an account by their normalized accountName and accountType.
 */
package unnamed;

import j$.util.Objects;

public final class RawContactRecord {
    /**
     * Column names in field order, with the id column first to match rawContactId.
     */
    public static final String[] PROJECTION = {
            "_id",
            "displayName",
            "accountName",
            "accountType",
            "packageName"
    };
    public final long rawContactId;
    public final String displayName;
    public final String accountName;
    public final String accountType;
    public final String packageName;

    /**
     * Any of the strings may be null, because equals, hashCode and toString all go through
     * null-tolerant helpers.
     */
    public RawContactRecord(long rawContactId, String displayName,
                            String accountName, String accountType,
                            String packageName) {
        this.rawContactId = rawContactId;
        this.displayName = displayName;
        this.accountName = accountName;
        this.accountType = accountType;
        this.packageName = packageName;
    }

    /**
     * Equal only when the id and all four strings match, with two nulls counting as equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof RawContactRecord) {
                RawContactRecord other = (RawContactRecord) o;
                return
                        (rawContactId == other.rawContactId)
                                && Objects.equals(this.displayName, other.displayName)
                                && Objects.equals(this.accountName, other.accountName)
                                && Objects.equals(this.accountType, other.accountType)
                                && Objects.equals(this.packageName, other.packageName);
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The id is boxed to a Long so that Objects.hash covers it along with the strings; equal
        // records therefore always hash alike.
        Long id = rawContactId;
        String displayName = this.displayName;
        String accountName = this.accountName;
        String accountType = this.accountType;
        String packageName = this.packageName;
        Object[] values = new Object[5];
        values[0] = id;
        values[1] = displayName;
        values[2] = accountName;
        values[3] = accountType;
        values[4] = packageName;
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // Labels the id as "id" rather than as rawContactId.
        ToStringHelper helper = NullSafe.toStringHelper(this);
        helper.add("id", this.rawContactId);
        helper.add("displayName", this.displayName);
        helper.add("accountName", this.accountName);
        helper.add("accountType", this.accountType);
        helper.add("packageName", this.packageName);
        return helper.toString();
    }
}
