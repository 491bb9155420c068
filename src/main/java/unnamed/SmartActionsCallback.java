/*
 * Stores the outcome of a pending-request read in a public counter that others read afterwards;
 * each callback overwrites the previous value.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Told the pending mandate requests of the account: their count is what the smart actions show as
 * waiting for the user; a failed read is logged and counts none.
 */
public final class SmartActionsCallback implements FutureCallback<List<?>> {
    public int pendingMandateRequests;

    @Override
    public void onSuccess(List<?> requests) {
        pendingMandateRequests = requests.size();
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure resets the count to zero before logging, so a stale count does not linger.
        pendingMandateRequests = 0;
        Log.e("SmartActionsCallback", "Failed to read the pending mandate requests", t);
    }
}
