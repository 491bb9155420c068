/*
 * Fixed viewed fractions of 1.0, 0.75, 0.5, 0.25 and 0.0, which SessionStats uses as view
 * thresholds.
 */
package unnamed;

public enum ViewFraction {
    FULL(1.0d),
    THREE_QUARTER(0.75d),
    HALF(0.5d),
    QUARTER(0.25d),
    NONE(0.0d);

    public final double fraction;

    private ViewFraction(double fraction2) {
        this.fraction = fraction2;
    }
}
