/*
 * Tests a value against optional lower and upper bounds, each either null or a FloatBound.
 */
package unnamed;

/** A range of floats between a lower and an upper bound; {@link #ALL} has neither. */
public class FloatRange {
    public static final FloatRange ALL = new FloatRange(null, null);

    private final FloatBound lower;
    private final FloatBound upper;

    /** A null bound leaves that side unbounded. */
    public FloatRange(FloatBound lower, FloatBound upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public boolean contains(Float value) {
        // Null is outside every range, even ALL.
        if (value == null) {
            return false;
        }
        // A null side always passes; with both sides null, as in ALL, any non-null float passes,
        // NaN included.
        return (lower == null || lower.isBelow(value)) && (upper == null || upper.isAbove(value));
    }
}
