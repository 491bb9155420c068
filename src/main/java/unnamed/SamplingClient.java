/*
 * Client entry point for the remote sampling service that fetches sampler configs. The static
 * block wires ClientFactory into the API descriptor that every instance uses.
 */
package unnamed;

import android.content.Context;

public final class SamplingClient extends ApiClient implements ConfigFetcher {
    public static final int NO_OP;
    private static final ClientBuilder nullClientFactory;
    private static final ClientBuilder clientFactory;
    private static final ContextHolder2 clientApi;

    static {
        NO_OP = 0;
        nullClientFactory = new ClientBuilder();
        clientFactory = new ClientFactory();
        clientApi = new ContextHolder2("ClearcutLoggerSampling.API", clientFactory, nullClientFactory);
    }

    public SamplingClient(Context context) {
        super(context, null, clientApi, ClientOptionsDefaults.NO_OPTIONS, ApiSettings.DEFAULT);
    }

    @Override
    public final PendingTask fetchConfig(SamplerConfig samplerConfigRequest) {
        // The request declares the sampling feature, turns off auto-resolve, and wraps the config
        // in the remote call that execute sends.
        RequestBuilder builder = new RequestBuilder();
        builder.features = new ApiFeature[]{ClearcutFeatures.SAMPLING};
        builder.setAutoResolve(false);
        builder.call = new RemoteCalls(samplerConfigRequest, 5);
        return super.execute(0, builder.build());
    }
}
