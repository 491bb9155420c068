/*
 * Answers isMeasurementParamEnabled by unboxing, as a Boolean, the b() result of one hey field
 * built from a measurement-bound builder with one key and false.
 */
package unnamed;

public final class MeasurementParamFlagsImpl implements MeasurementParamFlagValues
{
    public static final hey measurementParamServiceFlag;

    @Override
    public final boolean isMeasurementParamEnabled() {
        return ((Boolean) measurementParamServiceFlag.b()).booleanValue();
    }
    static {
        hew flagBuilder = new hew(hek.a("com.google.android.gms.measurement")).b().a();
        measurementParamServiceFlag = flagBuilder.e("measurement.chimera.parameter.service", false);
    }
}
