/*
 * Bridges a local ResultReceiver to the caller's CLResultReceiver: each result bundle sent to this
 * receiver is forwarded through sendCredential.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import org.elnenor.upi.security.services.CLResultReceiver;

/**
 * The component's side of a caller's CLResultReceiver: results that the session sends here, with
 * code 1 for credentials or 0 for an error, are passed on to the caller's receiver.
 */
public class CLServerResultReceiver extends ResultReceiver {
    public final CLResultReceiver receiver;

    public CLServerResultReceiver(CLResultReceiver receiver) {
        // Without a handler, onReceiveResult runs directly on the thread that sends the result.
        super(null);
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Without a caller receiver, results are dropped.
        if (receiver == null) {
            return;
        }
        try {
            // Only the bundle is forwarded, not resultCode, so the caller must tell an error from
            // credentials by the bundle's contents.
            receiver.sendCredential(resultData);
        } catch (RemoteException e) {
            // The caller went away; there is nobody left to tell.
        }
    }
}
