/*
 * Answers isDeviceEnabled by unboxing, as a Boolean, the b() result of one static hey field. The
 * static block feeds four keys to one builder in order, and the field keeps the result for the
 * class-loader key, passed true.
 */
package unnamed;

public final class DeviceFlagsImpl implements DeviceFlagValues
{
    public static final hey deviceEnabledFlag;

    @Override
    public final boolean isDeviceEnabled() {
        return ((Boolean) deviceEnabledFlag.b()).booleanValue();
    }
    static {
        final hew flagBuilder = new hew(hek.a("com.google.android.gms.droidguard")).b().a();
        flagBuilder.e("BugFixesFlags__catch_runtime_exception_from_fast_refresh", true);
        deviceEnabledFlag = flagBuilder.e("BugFixesFlags__catch_security_exception_from_class_loader", true);
        flagBuilder.e("BugFixesFlags__remove_has_googler_account", true);
        flagBuilder.e("BugFixesFlags__throttle_full_refresh", false);
    }
}
