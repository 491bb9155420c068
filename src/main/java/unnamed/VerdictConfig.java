/*
 * Holds three mutable day counts that start at zero, plus the bytes the object was constructed
 * with.
 */
package unnamed;

/** When a verdict is fresh: its minimum and maximum age and grace period, in days. */
public class VerdictConfig {
    public long minAgeDays;
    public long maxAgeDays;
    public long graceDays;
    private final byte[] byteValue;
    public VerdictConfig(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
