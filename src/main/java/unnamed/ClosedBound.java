package unnamed;

/** The closed bound type. */
public class ClosedBound {
    private final Float floatValue;
    public ClosedBound(Float floatValue) {
        this.floatValue = floatValue;
    }
}
