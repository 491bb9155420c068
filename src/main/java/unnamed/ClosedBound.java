/*
 * An inclusive end of a float range: with value 2.0, both isBelow(2.0) and isAbove(2.0) are true.
 */
package unnamed;

/** A range end that includes its value. */
public class ClosedBound implements FloatBound {
    private final Float value;

    public ClosedBound(Float value) {
        this.value = value;
    }

    @Override
    public boolean isBelow(float candidate) {
        return value <= candidate;
    }

    @Override
    public boolean isAbove(float candidate) {
        return candidate <= value;
    }
}
