/*
 * Hands a new DeviceFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3 field to
 * DeviceFlagValues.
 */
package unnamed;

public final class DeviceFlags implements irk {
	public static final DeviceFlags INSTANCE = new DeviceFlags();
	private final irk supplier;

	@Override
	public final DeviceFlagValues a() {
		return (DeviceFlagValues)((iro) supplier).a_3;
	}

	public DeviceFlags() {
		final DeviceFlagsImpl deviceFlagsImpl = new DeviceFlagsImpl();
		this.supplier = new iro(deviceFlagsImpl);
	}
}
