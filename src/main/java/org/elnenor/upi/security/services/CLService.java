/*
 * Hands each bind the stub of a new ClRemoteServiceImpl for the requested service type, and keeps
 * a network and SIM receiver registered from onCreate to onDestroy.
 */
package org.elnenor.upi.security.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import org.elnenor.upi.security.pinactivitycomponent.ClRemoteServiceImpl;
import org.elnenor.upi.security.pinactivitycomponent.NetworkStateReceiver;

/**
 * The bound service of the credential component. Each bind gets the CLRemoteService stub of a
 * ClRemoteServiceImpl for the service type the intent names in "serviceType" ("UPI" when absent,
 * "ERUPEE" for the offline wallet). While the service runs it follows the network and SIM state
 * that the offline wallet's readiness depends on.
 */
public class CLService extends Service {
    public static final String EXTRA_SERVICE_TYPE = "serviceType";

    private NetworkStateReceiver networkReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once at start so that the current state is recorded before any broadcast arrives.
        NetworkStateReceiver.update(this);
        networkReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        // RECEIVER_NOT_EXPORTED still lets the system's connectivity and SIM broadcasts in, but
        // keeps other apps from sending to this receiver.
        registerReceiver(networkReceiver, filter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            // Unregistering pairs with the registration in onCreate, and clearing the field
            // prevents a second unregister.
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null intent and a missing extra both fall back to UPI.
        String serviceType = intent != null ? intent.getStringExtra(EXTRA_SERVICE_TYPE) : null;
        if (serviceType == null) {
            serviceType = "UPI";
        }
        return new ClRemoteServiceImpl(this, serviceType).remoteStub;
    }
}
