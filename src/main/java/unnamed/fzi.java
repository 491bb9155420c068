/*
 * One remote call turns a request Bundle into a reply Bundle, or fails with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The install-referrer service: answers a request bundle (naming the package) with the install
 * referrer details.
 */
public interface fzi {
    Bundle e(Bundle request) throws RemoteException;
}
