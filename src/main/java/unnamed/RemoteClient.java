package unnamed;

import android.content.Context;

/** State and operations used by CallbackDispatcher, ClientFactory. */
public final class RemoteClient {
    public Context context;

    public ServiceProxy getService() {
        return null;
    }
}
