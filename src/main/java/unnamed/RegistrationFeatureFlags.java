/*
 * Supplies the registration reason by casting the a() result of one static hgr field to
 * RegistrationReasons; the field is built at class initialization from a key, an hgs(5), the
 * string CAM, the notifications package name and five log sources.
 */
package unnamed;

public final class RegistrationFeatureFlags implements RegistrationFlagSource {
    public static final hgr disableRegistrationByReasonFlag;
	
    @Override
	public final RegistrationReasons getRegistrationReason() {
        return (RegistrationReasons)disableRegistrationByReasonFlag.a();
	}
    
    static
	{
		final ixi emptyList = ixi.a;
		final ive logSources = ive.r("CHIME", "PHOTOS_ANDROID_PRIMES", "YT_MAIN_APP_ANDROID_PRIMES", "ANDROID_GSA_ANDROID_PRIMES", "GMM_PRIMES");
		disableRegistrationByReasonFlag = hgv.f("RegistrationFeature__disable_registration_by_reason", new hgs(5), "CAM", "com.google.android.libraries.notifications", logSources, true, false);
	}
}
