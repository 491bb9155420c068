/*
 * Subclasses Handler only to bind it to a looper the caller supplies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper, usually the main one. */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
