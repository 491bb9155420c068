/*
 * Runs as an asynchronous step once the log client has resolved. Both branches end with an already
 * completed future that holds the same event, so later steps receive the event whatever client
 * arrived.
 */
package unnamed;

import android.util.Log;

/**
 * Logs a built GrowthKit Clearcut event for an account through the resolved log client. A client
 * that is an {@link EventLogger} records the event code; with any other client the event is
 * written to the device log, as no upload service is reachable here.
 */
public final class ClearcutLogStep implements AsyncFunction {
    private final ClearcutEvent event;
    private final String accountName;
    private final int kind;

    public ClearcutLogStep(ClearcutEvent event, String accountName, int kind) {
        this.event = event;
        this.accountName = accountName;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object client) {
        // The detail string carries only the log source. The source name appears only in the
        // device-log branch.
        if (client instanceof EventLogger) {
            ((EventLogger) client).logWithDetail(event.eventCode, "log source " + event.logSource);
        } else {
            // Only whether an account was given is logged, never the account name itself.
            Log.i("GrowthKitClearcut", "source " + event.sourceName + " log source " + event.logSource
                    + " event " + event.eventCode + (accountName != null ? " for an account" : ""));
        }
        return ExecutorHelper.immediateFuture(event);
    }
}
