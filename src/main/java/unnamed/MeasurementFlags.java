package unnamed;

public final class MeasurementFlags implements irk {
	private final irk supplier;

	@Override
	public final MeasurementFlagValues a() {
		// a_3 must implement MeasurementFlagValues, as MeasurementFlagsImpl does.
		return (MeasurementFlagValues)((iro) supplier).a_3;
	}

	public MeasurementFlags() {
		final MeasurementFlagsImpl measurementFlagsImpl = new MeasurementFlagsImpl();
		this.supplier = new iro(measurementFlagsImpl);
	}

	public static final MeasurementFlags INSTANCE = new MeasurementFlags();
}
