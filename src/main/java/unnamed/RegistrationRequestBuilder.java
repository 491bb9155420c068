/*
 * Holds, in public final fields, everything a registration request is built from: device info, a
 * lazy holder, target creation, the backend config and params, the app context and a main scope.
 */
package unnamed;

import android.content.Context;

/** Builds registration requests for the notification backend. */
public final class RegistrationRequestBuilder {
    public final DeviceInfoProvider deviceInfoProvider;
    public final LazyHolder lazyHolder;
    public final TargetCreator targetCreator;
    public final GnpConfig gnpConfig;
    public final GnpParams gnpParams;
    public final Context context;
    public final slz mainScope;

    /**
     * Stores every argument exactly as given, with no null checks, so a null passed in stays null
     * in its field.
     */
    public RegistrationRequestBuilder(DeviceInfoProvider deviceInfoProvider, LazyHolder lazyHolder, TargetCreator targetCreator, GnpConfig gnpConfig, GnpParams gnpParams, Context context, slz mainScope) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.lazyHolder = lazyHolder;
        this.targetCreator = targetCreator;
        this.gnpConfig = gnpConfig;
        this.gnpParams = gnpParams;
        this.context = context;
        this.mainScope = mainScope;
    }
}
