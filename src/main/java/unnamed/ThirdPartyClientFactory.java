/*
 * Builds a ThirdPartyClient from the context, looper, config and both listeners. The options
 * argument is cast to ClientOptions first, so a non-null object of any other type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ThirdPartyClientFactory extends ParcelWriter {
    public ThirdPartyClientFactory() {
        super(null);
    }

    @Override
    public final ApiClient createClient(
        Context context,
        Looper looper,
        ClientConfig config,
        Object optionsObject,
        ConnectionListener connectionListener,
        ConnectionFailureListener failureListener
    ) {
        ClientOptions options = (ClientOptions)optionsObject;
        return new ThirdPartyClient(context, looper, config, connectionListener, failureListener);
    }
}
