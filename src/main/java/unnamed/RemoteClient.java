package unnamed;

import android.os.IInterface;

/**
 * A client bound to a Play-services service; {@link ServiceClient} is the client that binds and
 * holds the service.
 */
public class RemoteClient {
    /** The connected service interface, or null while not connected. */
    public IInterface getService() {
        return null;
    }
}
