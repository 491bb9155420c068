/*
 * Sends the default event parameters to the connected remote service. When a config flag is on, it
 * uses the manager's generic send; otherwise it calls sendEvent with the bundle. Without a
 * connection it only logs.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

final class DefaultParamsTask implements Runnable {
    final RequestInfo callback;
    final EventParams listener;
    final Bundle defaultParams;
    final boolean useCallbackParams;
    final ServiceManager service;

    public DefaultParamsTask(ServiceManager serviceManager, RequestInfo requestInfo, boolean z, EventParams eventParams, Bundle bundle) {
        callback = requestInfo;
        useCallbackParams = z;
        listener = eventParams;
        defaultParams = bundle;
        service = serviceManager;
    }

    public void run() {
        ServiceManager serviceManager = this.service;
        RemoteService service = serviceManager.service;
        // Without a connection the parameters are dropped after this log entry.
        if (service == null) {
            serviceManager.getLogger().error.log("Failed to send default event parameters to service");
            return;
        }

        ConfigHelper config = serviceManager.getHelper();
        if (config.isFlagEnabled(null, FlagDefinitions.eventParams)) {
            // When useCallbackParams is true, null is sent in place of the listener's parameters.
            serviceManager.sendToService(service,
                    useCallbackParams ? null : (EventParams) listener,
                    (RequestInfo) callback);
        } else {
            try {
                service.sendEvent(defaultParams, callback);
                // flush follows only a successful send; a RemoteException skips it and is logged
                // instead.
                serviceManager.flush();
            } catch (RemoteException remoteException) {
                serviceManager.getLogger().error.log("Failed to send default event parameters to service",
                        remoteException);
            }
        }
    }
}
