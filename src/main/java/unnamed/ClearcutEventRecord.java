/*
 * Immutable value holding one logged event: account, log source, event code, package name and a
 * millisecond timestamp, with equals, hashCode and toString built over all five fields. The
 * five-argument constructor rejects a null packageName, so equals and hashCode can use it without
 * a null check, while account may be null.
 */
package unnamed;

public final class ClearcutEventRecord {
    public final String account;
    public final int logSource;
    public final int eventCode;
    public final String packageName;
    public final long timestampMs;

    public ClearcutEventRecord() {
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClearcutEventRecord) {
            ClearcutEventRecord that = (ClearcutEventRecord) o;
            // account is compared null-safely because the constructor accepts a null account.
            return ((this.account == null) ? (that.account == null) : this.account.equals(that.account))
                    && this.logSource == that.logSource
                    && this.eventCode == that.eventCode
                    && this.packageName.equals(that.packageName)
                    && this.timestampMs == that.timestampMs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (account == null) ? 0 : account.hashCode();
        h$ *= 1000003;
        h$ ^= logSource;
        h$ *= 1000003;
        h$ ^= eventCode;
        h$ *= 1000003;
        h$ ^= packageName.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit timestamp into the int hash by XORing its high and low halves, and the
        // compound assignment keeps only the low 32 bits; for 2^32+5 this gives 1 ^ (2^32+5) =
        // 2^32+4, kept as 4.
        h$ ^= (timestampMs >>> 32) ^ timestampMs;
        return h$;
    }

    @Override
    public String toString() {
        return "ClearcutEventRecord{"
                + "account=" + account
                + ", logSource=" + logSource
                + ", eventCode=" + eventCode
                + ", packageName=" + packageName
                + ", timestampMs=" + timestampMs
                + "}";
    }

    public ClearcutEventRecord(String account, int logSource, int eventCode, String packageName, long timestampMs) {
        this.account = account;
        this.logSource = logSource;
        this.eventCode = eventCode;
        // Only packageName is required here; the other fields take any value.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
        this.timestampMs = timestampMs;
    }
}
