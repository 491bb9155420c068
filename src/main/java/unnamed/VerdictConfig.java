package unnamed;

/** The verdict config type. */
public class VerdictConfig {
    public Object minAgeDays;
    public Object maxAgeDays;
    public Object graceDays;
    private final byte[] byteValue;
    public VerdictConfig(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
