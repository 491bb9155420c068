/*
 * Wraps a bound CLRemoteService so that app code calls plain methods instead of handling binder
 * exceptions. initService starts the bind, and the listener receives a new CLServices once the
 * connection is made. Every method after that forwards exactly one call to the service. A handle
 * is meant for use between serviceConnected and serviceDisconnected.
 */
package org.elnenor.upi.security.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The app-side handle of the credential component: {@link #initService} binds {@link CLService}
 * for a service type ("UPI" or "ERUPEE") and hands the connected handle to a listener; each method
 * forwards to the bound {@link CLRemoteService}. A remote failure is rethrown unchecked.
 */
public final class CLServices {
    /** Told when the bound service connects or goes away. */
    public interface ServiceConnectionListener {
        void serviceConnected(CLServices services);

        void serviceDisconnected();
    }

    private final CLRemoteService remote;

    /**
     * The constructor is private, so initService's connection callback is the only place a handle
     * is made.
     */
    private CLServices(CLRemoteService remote) {
        this.remote = remote;
    }

    /** Binds the component's service of the given type; the listener gets the handle once bound. */
    public static void initService(Context context, ServiceConnectionListener listener, String serviceType) {
        // An explicit intent for CLService, so the bind goes to that class and not to whatever
        // component matches an action.
        Intent intent = new Intent(context, CLService.class);
        // The service reads this extra in onBind to choose the service type; a null type there
        // falls back to UPI.
        intent.putExtra(CLService.EXTRA_SERVICE_TYPE, serviceType);
        // BIND_AUTO_CREATE creates the service for this bind if it is not already running.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // asInterface gives the service's own stub when the binder is in this process and
                // a proxy otherwise, so each connection yields a new handle around whichever one
                // it got.
                listener.serviceConnected(new CLServices(CLRemoteService.Stub.asInterface(binder)));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The system calls this when the service's process goes away; the handle made at
                // connect time still holds its old binder.
                listener.serviceDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public String getChallenge(String data, String kpi) {
        try {
            // Through a proxy this call is one binder transaction; with the local stub it runs the
            // implementation directly, and a RemoteException can then come only from the
            // implementation itself.
            return remote.getChallenge(data, kpi);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean registerApp(String appId, String mobileNumber, String deviceId, String hmac, String random) {
        try {
            return remote.registerApp(deviceId, appId, mobileNumber, hmac, random);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public Intent getCredentialIntent(String keyCode, String keyXmlPayload, String controls,
            String configuration, String salt, String payInfo, String trust, String languagePref,
            CLResultReceiver receiver) {
        try {
            // Returns null when the service sent no intent, which the proxy reads as flag 0.
            return remote.getCredentialIntent(keyCode, keyXmlPayload, controls, configuration, salt,
                    payInfo, trust, languagePref, receiver);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean registerState(String mobileNumber, String deviceId, String appId, String riskParams) {
        try {
            return remote.registerState(mobileNumber, deviceId, appId, riskParams);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean registerVaultOnboarding(String mobileNumber, String deviceId, String appId, String riskParams) {
        try {
            return remote.registerVaultOnboarding(deviceId, appId, mobileNumber, riskParams);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getBalance(String mobileNumber, String deviceId, String appId) {
        try {
            return remote.getBalance(deviceId, appId, mobileNumber);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean unBindDevice(String mobileNumber, String deviceId, String appId) {
        try {
            return remote.unBindDevice(deviceId, appId, mobileNumber);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public String isBound(String mobileNumber, String deviceId, String appId) {
        try {
            return remote.isBound(deviceId, appId, mobileNumber);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean removeBioAuthData(String deviceId, String appId, String mobileNumber, String dataToken) {
        try {
            return remote.removeBioAuthData(deviceId, appId, mobileNumber, dataToken);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getClVersion() {
        try {
            return remote.getClVersion();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void execute(String cmd) {
        try {
            remote.execute(cmd);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public String isOfflineSupported() {
        try {
            return remote.isOfflineSupported();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
