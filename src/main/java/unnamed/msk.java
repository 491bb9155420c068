/*
 * An immutable pair of the pending intent that launches the review and a flag that marks a no-op
 * handle.
 */
package unnamed;

import android.app.PendingIntent;

/** The handle of an in-app review flow: the intent that shows it. */
public final class msk {
    public final PendingIntent a;
    public final boolean b;

    public msk(PendingIntent intent, boolean isNoOp) {
        this.a = intent;
        this.b = isNoOp;
    }
}
