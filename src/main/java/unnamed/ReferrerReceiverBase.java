/*
 * A broadcast receiver base that accepts only the install-referrer action. It reads the referrer
 * extra, passes it to the subclass hook, then forwards it to the subclass's service in a new
 * intent. Subclasses supply both the hook and the service class.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the install referrer that the store broadcasts after an install: hands the referrer to
 * {@link #onReferrerReceived} and starts the receiver's service with it.
 */
public abstract class ReferrerReceiverBase extends BroadcastReceiver {
    /** Action of the store's install-referrer broadcast. */
    public static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    /** Extra that carries the referrer string. */
    public static final String EXTRA_REFERRER = "referrer";

    /** The service that reports the referrer. */
    protected abstract Class getServiceClass();

    protected abstract void onReferrerReceived(Context context, String referrer);

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is dropped without calling the hook or starting the
        // service.
        if (intent == null || !ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra(EXTRA_REFERRER);
        // A missing or empty referrer stops here, so neither the hook nor the service ever sees
        // it.
        if (referrer == null || referrer.isEmpty()) {
            return;
        }
        // The hook runs first, and the service starts only after the hook returns, so an exception
        // in the hook prevents the start.
        onReferrerReceived(context, referrer);
        // The new intent reuses the same action and extra key, and ReferrerServiceBase reads that
        // key.
        context.startService(new Intent(context, getServiceClass())
                .setAction(ACTION_INSTALL_REFERRER)
                .putExtra(EXTRA_REFERRER, referrer));
    }
}
