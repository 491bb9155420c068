/*
 * A single shared bound whose answers ignore the value: isBelow is always false and isAbove is
 * always true.
 */
package unnamed;

/** The upper end of an unbounded range: above every value, below none. */
public final class PositiveInfinity implements FloatBound {
    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    public static final PositiveInfinity INSTANCE = new PositiveInfinity();

    private PositiveInfinity() {}

    @Override
    public boolean isBelow(float value) {
        return false;
    }

    @Override
    public boolean isAbove(float value) {
        return true;
    }
}
