/*
 * Hands a new MeasurementParamFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3
 * field to MeasurementParamFlagValues, and INSTANCE is built when the class initializes.
 */
package unnamed;

public final class MeasurementParamFlags implements irk
{
    public static final MeasurementParamFlags INSTANCE = new MeasurementParamFlags();
    private final irk supplier;
    @Override
    public final MeasurementParamFlagValues a() {
        return (MeasurementParamFlagValues)((iro) supplier).a_3;
    }
    public MeasurementParamFlags() {
        MeasurementParamFlagsImpl measurementParamFlagsImpl = new MeasurementParamFlagsImpl();
        supplier = new iro(measurementParamFlagsImpl);
    }
}
