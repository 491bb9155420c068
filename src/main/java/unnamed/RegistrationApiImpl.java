/*
 * Holds everything needed to register with the notification backend: a request builder, config,
 * server address, token source, context, signature hash, a background sgf and a logger. All are
 * fixed at construction.
 */
package unnamed;

import android.content.Context;

/** Registers the device and accounts with the notification backend. */
public final class RegistrationApiImpl implements RegistrationApi {
    /** Lock object shared by all instances. */
    public static final Object SHARED_STATE = new Object();

    public final RegistrationRequestBuilder requestBuilder;
    public final GnpConfig gnpConfig;
    public final String serverUrl;
    public final AuthTokenSource authTokenSource;
    public final Context context;
    /**
     * The signature hash arrives as a finished string; this class does not derive it from the
     * context.
     */
    public final String signatureHash;
    public final sgf backgroundContext;
    /**
     * The logger is untyped, so it is used exactly as the caller passed it.
     */
    public final Object logger;

    public RegistrationApiImpl(RegistrationRequestBuilder requestBuilder, GnpConfig gnpConfig, String serverUrl, AuthTokenSource authTokenSource, Context context, String signatureHash, sgf backgroundContext, Object logger) {
        this.requestBuilder = requestBuilder;
        this.gnpConfig = gnpConfig;
        this.serverUrl = serverUrl;
        this.authTokenSource = authTokenSource;
        this.context = context;
        this.signatureHash = signatureHash;
        this.backgroundContext = backgroundContext;
        this.logger = logger;
    }
}
