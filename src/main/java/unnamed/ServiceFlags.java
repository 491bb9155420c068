/*
 * Hands a new ServiceFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field to
 * ServiceFlagValues.
 */
package unnamed;

public final class ServiceFlags implements irk {
    private final irk supplier;

	@Override
	public final ServiceFlagValues a() {
		return (ServiceFlagValues)((iro) supplier).a_3;
	}

	public ServiceFlags() {
		final ServiceFlagsImpl timingFlagsImpl = new ServiceFlagsImpl();
		this.supplier = new iro(timingFlagsImpl);
	}

	public static final ServiceFlags INSTANCE = new ServiceFlags();
}
