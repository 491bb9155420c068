package unnamed;

/** The open bound type. */
public class OpenBound {
    private final Float floatValue;
    public OpenBound(Float floatValue) {
        this.floatValue = floatValue;
    }
}
