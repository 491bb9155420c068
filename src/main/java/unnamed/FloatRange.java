package unnamed;

/** The float range type. */
public class FloatRange {
    public static FloatRange ALL;
    public boolean contains(Float floatValue) {
        return false;
    }
    private ClosedBound closedBound;
    private FloatBound floatBound;
    private FloatBound floatBound1;
    private OpenBound openBound;
    public FloatRange(ClosedBound closedBound, FloatBound floatBound) {
        this.closedBound = closedBound;
        this.floatBound = floatBound;
    }
    public FloatRange(FloatBound floatBound, ClosedBound closedBound) {
        this.floatBound = floatBound;
        this.closedBound = closedBound;
    }
    public FloatRange(FloatBound floatBound, FloatBound floatBound1) {
        this.floatBound = floatBound;
        this.floatBound1 = floatBound1;
    }
    public FloatRange(FloatBound floatBound, OpenBound openBound) {
        this.floatBound = floatBound;
        this.openBound = openBound;
    }
    public FloatRange(OpenBound openBound, FloatBound floatBound) {
        this.openBound = openBound;
        this.floatBound = floatBound;
    }
}
