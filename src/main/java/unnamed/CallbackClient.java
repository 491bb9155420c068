/*
 * Android Context-bound client that delegates all of its behaviour to ServiceClient.
 */
package unnamed;

import android.content.Context;

/** Client bound to the Play-services callback service ({@link CallbackClientService}). */
public final class CallbackClient extends ServiceClient {
    public CallbackClient(Context context) {
        super(context);
    }
}
