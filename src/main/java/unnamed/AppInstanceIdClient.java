/*
 * Two measurement-service calls; each takes a listener and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Measurement service calls about the app instance. */
public interface AppInstanceIdClient {
    String getAppInstanceId(Listener listener) throws RemoteException;

    void setDefaultEventParameters(Bundle params, Listener listener) throws RemoteException;
}
