/*
 * Hands a new StringFlagsImpl to an iro kept as the supplier, and a() returns that iro's a_3 field
 * as StringFlagValues; the static helper forwards isEnabled of the shared INSTANCE.
 */
package unnamed;

public final class StringFlags implements irk
{
    private final irk supplier;
    @Override
    public final StringFlagValues a() {
        return (StringFlagValues)((iro) supplier).a_3;
    }
    public StringFlags() {
        StringFlagsImpl stringFlagsImpl = new StringFlagsImpl();
        supplier = new iro(stringFlagsImpl);
    }
    public static final StringFlags INSTANCE = new StringFlags();

    public static boolean isStringFlagEnabled() {
        return INSTANCE.a().isEnabled();
    }
}
