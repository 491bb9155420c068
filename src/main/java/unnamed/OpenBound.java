/*
 * Strict float range end: a candidate equal to the value is neither above nor below it, so the
 * value itself stays excluded.
 */
package unnamed;

/** A range end that excludes its value. */
public class OpenBound implements FloatBound {
    private final Float value;

    public OpenBound(Float value) {
        this.value = value;
    }

    @Override
    public boolean isBelow(float candidate) {
        return value < candidate;
    }

    @Override
    public boolean isAbove(float candidate) {
        return candidate < value;
    }
}
