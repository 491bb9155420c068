/*
 * Answers isMeasurementEnabled by unboxing, as a Boolean, the b() result of one static hey field.
 * The static block passes the value-conversion key first to one measurement-bound builder, then
 * three more keys; the field keeps only the first result.
 */
package unnamed;

public final class MeasurementFlagsImpl implements MeasurementFlagValues {
	public static final hey convertImpressionValueFlag;

	@Override
	public final boolean isMeasurementEnabled() {
		return ((Boolean) convertImpressionValueFlag.b()).booleanValue();
	}

	static {
		final hew flagBuilder = new hew(hek.a("com.google.android.gms.measurement")).b().a();
		convertImpressionValueFlag = flagBuilder.e("measurement.service.ad_impression.convert_value_to_double", true);
		flagBuilder.e("measurement.client.ad_impression", true);
		flagBuilder.e("measurement.service.separate_public_internal_event_blacklisting", true);
		flagBuilder.e("measurement.service.ad_impression", true);
	}
}
