package unnamed;

import android.content.Context;

/** A client bound to a Play-services service: its context and the service proxy it calls. */
public class RemoteClient {
    public Context context;

    public ServiceProxy getService() {
        return null;
    }
}
