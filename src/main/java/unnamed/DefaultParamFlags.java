/*
 * Hands a new DefaultParamFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field
 * to DefaultParamFlagValues, and INSTANCE is built at class initialization.
 */
package unnamed;

public final class DefaultParamFlags implements irk
{
    public static final DefaultParamFlags INSTANCE = new DefaultParamFlags();
    private final irk supplier;
    @Override
    public final DefaultParamFlagValues a() {
        return (DefaultParamFlagValues)((iro) supplier).a_3;
    }
    public DefaultParamFlags() {
        DefaultParamFlagsImpl defaultParamFlagsImpl = new DefaultParamFlagsImpl();
        supplier = new iro(defaultParamFlagsImpl);
    }
}
