/*
 * Hands a new SyncFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field to
 * SyncFlagValues, and the static block builds the shared INSTANCE.
 */
package unnamed;

public final class SyncFlags implements irk
{
    public static final SyncFlags INSTANCE;
    private final irk supplier;
    @Override
    public final SyncFlagValues a() {
        return (SyncFlagValues)((iro) supplier).a_3;
    }
    public SyncFlags() {
        SyncFlagsImpl syncFlagsImpl = new SyncFlagsImpl();
        supplier = new iro(syncFlagsImpl);
    }
    static {
        SyncFlags syncFlags = new SyncFlags();
        INSTANCE = syncFlags;
    }
}
