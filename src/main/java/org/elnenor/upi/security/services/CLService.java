package org.elnenor.upi.security.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.elnenor.upi.security.pinactivitycomponent.ClRemoteServiceImpl;

/**
 * The bound service of the credential component. Each bind gets the CLRemoteService stub of a
 * ClRemoteServiceImpl for the service type the intent names in "serviceType" ("UPI" when absent,
 * "ERUPEE" for the offline wallet).
 */
public class CLService extends Service {
    public static final String EXTRA_SERVICE_TYPE = "serviceType";

    @Override
    public IBinder onBind(Intent intent) {
        String serviceType = intent != null ? intent.getStringExtra(EXTRA_SERVICE_TYPE) : null;
        if (serviceType == null) {
            serviceType = "UPI";
        }
        return new ClRemoteServiceImpl(this, serviceType).remoteStub;
    }
}
