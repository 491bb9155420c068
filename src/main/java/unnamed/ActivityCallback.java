/*
 * Binder callback with two modes fixed by its constructor: runner mode passes the status and
 * result bundle to AccountsClientImpl.handleResult, while activity mode launches a returned
 * pending intent. Each mode carries its own interface descriptor, so the sender must address the
 * matching one.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Receives the outcome of a service call that may need the user: with a runner, the status and
 * result bundle complete it; with an activity, a returned pending intent is started from it for
 * a result under the request code.
 */
public class ActivityCallback extends InterfaceStub implements IInterface {
    private final AsyncRunner runner;
    private final Activity activity;
    private final int requestCode;

    public ActivityCallback(AsyncRunner runner) {
        super(ActivityCallback.class.getName());
        this.runner = runner;
        this.activity = null;
        this.requestCode = 0;
    }

    public ActivityCallback(Activity activity, int requestCode) {
        super("com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks");
        this.runner = null;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        // The status is read first in both modes. Reads must follow the sender's write order: the
        // status, then the bundle or the pending intent.
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        // Runner mode returns here, so this mode's null activity is never touched.
        if (runner != null) {
            android.os.Bundle result = (android.os.Bundle) ParcelHelper.readTypedObject(data, android.os.Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            AccountsClientImpl.handleResult(status, result, runner);
            return true;
        }
        PendingIntent intent = (PendingIntent) ParcelHelper.readTypedObject(data, PendingIntent.CREATOR);
        // A null pending intent means there is nothing to launch; the call still reports that it
        // was handled.
        if (intent != null) {
            try {
                activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                android.util.Log.w("ActivityCallback", "Could not start resolution", e);
            }
        }
        return true;
    }
}
