/*
 * Singleton provider that wraps a LongFlagValueImpl in a ServiceConnector; a() casts the
 * connector's held value to LongFlagValue, and getLongValue reads that value through the shared
 * INSTANCE.
 */
package unnamed;

public final class LongFlagProvider implements irk {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();
    private final irk delegate;

    public LongFlagProvider() {
        LongFlagValueImpl impl = new LongFlagValueImpl();
        delegate = new ServiceConnector(impl);
    }

    public static long getLongValue() {
        LongFlagProvider provider = INSTANCE;

        return provider.a().getValue();
    }

    @Override
    public final LongFlagValue a() {

        Object value = ((ServiceConnector) delegate).value;

        return (LongFlagValue) value;
    }

}
