/*
 * Bundles the context, configuration, stores, push handler holder and parameters that account
 * handling needs, all set once by the constructor as public final fields. SHARED_STATE is a single
 * static object, so code that synchronizes on it excludes every instance at once.
 */
package unnamed;

import android.content.Context;

/** Manages accounts registered with the notification backend. */
public final class GnpAccountManager {
    /** Lock object shared by all instances. */
    public static final Object SHARED_STATE = new Object();

    public final Context context;
    public final GnpConfig gnpConfig;
    public final AccountStorage accountStorage;
    public final PushHandlerHolder pushHandlerHolder;
    public final RegistrationStore registrationStore;
    public final qzz gnpParams;
    public final ThreadStore threadStore;

    public GnpAccountManager(Context context, GnpConfig gnpConfig, AccountStorage accountStorage, PushHandlerHolder pushHandlerHolder, RegistrationStore registrationStore, qzz gnpParams, ThreadStore threadStore) {
        this.context = context;
        this.gnpConfig = gnpConfig;
        this.accountStorage = accountStorage;
        this.pushHandlerHolder = pushHandlerHolder;
        this.registrationStore = registrationStore;
        this.gnpParams = gnpParams;
        this.threadStore = threadStore;
    }
}
