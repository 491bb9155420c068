package unnamed;

/** The verdict config type. */
public class VerdictConfig {
    public long minAgeDays;
    public long maxAgeDays;
    public long graceDays;
    private final byte[] byteValue;
    public VerdictConfig(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
