package unnamed;

/** The hcr type. */
public class hcr {
    private final byte[] byteValue;
    public hcr(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
