/*
 * Adds nothing to ServiceClient; the constructor only passes the Context up to the parent.
 */
package unnamed;

import android.content.Context;

/** Client bound to the Play-services fast pay service ({@link FastPayService}). */
public final class FastPayClient extends ServiceClient {
    public FastPayClient(Context context) {
        super(context);
    }
}
