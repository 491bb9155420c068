/*
 * Passes the context and two nulls to TaskScheduler, and keeps its own reference to the same
 * context.
 */
package unnamed;

import android.content.Context;

/** Schedules the account work of the Monet (pay) API for the application context. */
public final class MonetAccountsClient extends TaskScheduler {
    public final Context context;

    public MonetAccountsClient(Context context) {
        super(context, null, null);
        this.context = context;
    }
}
