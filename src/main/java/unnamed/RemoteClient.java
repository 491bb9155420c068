/*
 * Keeps the context the client was created with.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;

/**
 * A client bound to a Play-services service; {@link ServiceClient} is the client that binds and
 * holds the service.
 */
public class RemoteClient {
    public final Context context;

    public RemoteClient(Context context) {
        this.context = context;
    }

    /** The connected service interface, or null while not connected. */
    public IInterface getService() {
        // Always null in this class, so callers must handle the not-connected case.
        return null;
    }
}
