/*
 * Both tests default to true, so a bound that overrides neither accepts every value.
 */
package unnamed;

/** One end of a float range: closed, open, or (by default) unbounded. */
public interface FloatBound {
    /** Whether {@code value} lies on the inner side of this end when it is the lower bound. */
    default boolean isBelow(float value) {
        return true;
    }

    /** Whether {@code value} lies on the inner side of this end when it is the upper bound. */
    default boolean isAbove(float value) {
        return true;
    }
}
