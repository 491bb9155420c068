/*
 * A lower bound that lies below every float and above none, held as a single shared instance.
 */
package unnamed;

/** The lower end of an unbounded range: below every value, above none. */
public final class NegativeInfinity implements FloatBound {
    public static final NegativeInfinity INSTANCE = new NegativeInfinity();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private NegativeInfinity() {}

    @Override
    public boolean isBelow(float value) {
        return true;
    }

    @Override
    public boolean isAbove(float value) {
        return false;
    }
}
