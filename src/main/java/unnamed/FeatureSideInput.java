/*
 * Immutable value pairing a timestamp in milliseconds with an account name, compared field by
 * field.
 */
package unnamed;

public final class FeatureSideInput {
    public final long currentTimeMillis;
    public final String accountName;

    public FeatureSideInput(long currentTimeMillis, String accountName) {
        this.currentTimeMillis = currentTimeMillis;
        this.accountName = accountName;
    }

    /**
     * Equal only when both timestamp and account name match; accountName is dereferenced here and
     * in hashCode, so both expect it non-null.
     */
    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof FeatureSideInput) {
                FeatureSideInput other = (FeatureSideInput) o;
                return currentTimeMillis == other.currentTimeMillis
                        && accountName.equals(other.accountName);
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into 32 bits by XORing its two halves, mixes in a constant and a
        // multiplier, then XORs in the name's hash, so equal objects always hash alike.
        long time = currentTimeMillis;
        return (int) ((time ^ (time >>> 32)) ^ (0xf4243)) * 1000003 ^ accountName.hashCode();
    }

    @Override
    public final String toString() {
        return "FeatureSideInput{currentTimeMillis=" + this.currentTimeMillis + ", accountName=" + this.accountName + "}";
    }

    public FeatureSideInput() {
        // Always throws NullPointerException, so instances come only from the two-argument
        // constructor.
        throw null;
    }
}
