/*
 * Returns zero for both timing values and has no state to read.
 */
package unnamed;

/** The timing flags with their built-in defaults (both zero: no wait). */
public final class TimingFlagsImpl implements TimingFlagValues {
    @Override
    public long getFirstValue() {
        return 0L;
    }

    @Override
    public long getSecondValue() {
        return 0L;
    }
}
