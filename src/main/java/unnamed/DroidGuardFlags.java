/*
 * Hands a new DroidGuardFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field
 * to DroidGuardFlagValues, and INSTANCE is built at class initialization.
 */
package unnamed;

public final class DroidGuardFlags implements irk
{
    public static final DroidGuardFlags INSTANCE = new DroidGuardFlags();
    private final irk supplier;
    @Override
    public final DroidGuardFlagValues a() {
        return (DroidGuardFlagValues)((iro) supplier).a_3;
    }
    public DroidGuardFlags() {
        DroidGuardFlagsImpl droidGuardFlagsImpl = new DroidGuardFlagsImpl();
        supplier = new iro(droidGuardFlagsImpl);
    }
}
