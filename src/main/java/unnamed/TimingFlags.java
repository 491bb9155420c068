/*
 * Hands a new TimingFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field to
 * TimingFlagValues.
 */
package unnamed;

public final class TimingFlags implements irk
{
    private final irk supplier;
    @Override
    public final TimingFlagValues a() {
        return (TimingFlagValues)((iro) supplier).a_3;
    }
    public TimingFlags() {
        TimingFlagsImpl timingFlagsImpl = new TimingFlagsImpl();
        supplier = new iro(timingFlagsImpl);
    }
    public static final TimingFlags INSTANCE = new TimingFlags();
}
