/*
 * Reads the default-parameter switch by unboxing, as a Boolean, the b() result of one static hey
 * field.
 */
package unnamed;

public final class DefaultParamFlagsImpl implements DefaultParamFlagValues
{
    public static final hey defaultParamServiceFlag;

    @Override
    public final boolean isDefaultParamEnabled() {
        return ((Boolean) defaultParamServiceFlag.b()).booleanValue();
    }
    static {
        // One builder, bound to the measurement package name, receives four keys in turn; the
        // field stores the result for the service key, passed false.
        hew flagBuilder = new hew(hek.a("com.google.android.gms.measurement")).b().a();
        flagBuilder.e("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        flagBuilder.e("measurement.defensively_copy_bundles_validate_default_params", true);
        defaultParamServiceFlag = flagBuilder.e("measurement.set_default_event_parameters_with_backfill.service", false);
        flagBuilder.d("measurement.id.set_default_event_parameters_with_backfill.service", 0L);
    }
}
