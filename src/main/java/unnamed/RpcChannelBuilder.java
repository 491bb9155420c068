/*
 * An immutable holder of the inputs for the notification RPC channel. It covers where to call, how
 * to authenticate and sign, what to log and which contexts to run on. Every field is set once in
 * the constructor. Nothing here validates or combines the values.
 */
package unnamed;

import android.content.Context;

/** Builds the RPC channel to the notification backend. */
public final class RpcChannelBuilder {
    public final Context context;
    public final AuthTokenSource authTokenSource;
    public final GnpConfig gnpConfig;
    public final String serverUrl;
    public final RegistrationRequestBuilder requestBuilder;
    public final GnpParams gnpParams;
    public final ncw presentHolder;
    public final String signatureHash;
    public final ncr optionalLogger;
    public final sgf backgroundContext;
    public final sgf mainContext;

    /**
     * Takes eleven values in a fixed order. backgroundContext and mainContext share the type sgf,
     * and serverUrl and signatureHash are both String, so swapped arguments still compile.
     */
    public RpcChannelBuilder(Context context, AuthTokenSource authTokenSource, GnpConfig gnpConfig, String serverUrl, RegistrationRequestBuilder requestBuilder, GnpParams gnpParams, ncw presentHolder, String signatureHash, ncr optionalLogger, sgf backgroundContext, sgf mainContext) {
        this.context = context;
        this.authTokenSource = authTokenSource;
        this.gnpConfig = gnpConfig;
        this.serverUrl = serverUrl;
        this.requestBuilder = requestBuilder;
        this.gnpParams = gnpParams;
        this.presentHolder = presentHolder;
        this.signatureHash = signatureHash;
        this.optionalLogger = optionalLogger;
        this.backgroundContext = backgroundContext;
        this.mainContext = mainContext;
    }
}
