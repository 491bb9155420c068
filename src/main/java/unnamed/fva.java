package unnamed;

/** The fva type. */
public class fva {
    private final byte[] byteValue;
    public fva(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
