/*
 * Wraps the storage API client and sends an account name as the only argument of the inherited
 * execute.
 */
package unnamed;

import android.content.Context;

/** Client of the Monet (pay) storage API. */
public final class MonetStorageClient extends ApiClient {
    public MonetStorageClient(Context context) {
        super(context, null, "MonetStorage", null, null);
    }

    /**
     * Looks up the account's Monet storage (its wallet data) by account name; the task completes
     * with what the storage API answers.
     */
    public PendingTask query(String accountName) {
        return execute(accountName);
    }
}
