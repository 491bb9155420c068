/*
 * Builds the remote client for the sampling API: createClient ignores the options object and hands
 * the context, looper, settings and both connection listeners to a new SamplingServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ClientBuilder {
    public ClientFactory() {
        super(null);
    }

    @Override
    public final RemoteClient createClient(Context context, Looper looper, ServiceClientSettings clientSettings, Object obj, ConnectionListener connectionListener, ConnectionFailedListener onConnectionFailedListener) {
        ClientOptions options = (ClientOptions) obj;
        return new SamplingServiceClient(context, looper, clientSettings, connectionListener, onConnectionFailedListener);
    }
}
