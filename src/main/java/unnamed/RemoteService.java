package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

/** The bound measurement service, called with the identity of the app the data belongs to. */
public interface RemoteService {
    /** Returns the app instance id the service holds for the app. */
    String getAppInstanceId(AppInfo app) throws RemoteException;

    /** Records diagnostic signals for the app. */
    void recordDiagnosticSignals(AppInfo app, List signals) throws RemoteException;

    /**
     * The conditional user properties the service holds for the app whose package is the first
     * argument, whose name starts with the second (empty: all), as the service's parcels.
     */
    List getConditionalProperties(String origin, String namePrefix, RequestInfo app) throws RemoteException;

    /** Reports how the upload of a batch went. */
    void updateBatchStatus(AppInfo app, UploadStatus status) throws RemoteException;

    /** Sends the default event parameters for the request's app. */
    void sendEvent(Bundle defaultParams, RequestInfo request) throws RemoteException;
}
