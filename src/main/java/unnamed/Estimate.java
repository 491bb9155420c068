/*
 * Immutable pair of a multiplier and a validity flag, built only through of; the factor is stored
 * as given whether or not valid is true.
 */
package unnamed;

/** A multiplicative estimate factor and whether it is valid. */
public final class Estimate {
    public final boolean valid;
    public final double factor;

    private Estimate(boolean valid, double factor) {
        this.valid = valid;
        this.factor = factor;
    }

    public static Estimate of(boolean valid, double factor) {
        return new Estimate(valid, factor);
    }

    public boolean isValid() {
        return valid;
    }
}
