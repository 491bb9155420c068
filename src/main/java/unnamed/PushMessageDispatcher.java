/*
 * Holds what push dispatch needs: the ncw present handler, the two sgf contexts for main and IO
 * work, and the Android Context, all final and set once.
 */
package unnamed;

import android.content.Context;

/** Dispatches received push messages to the handler. */
public final class PushMessageDispatcher {
    public final ncw presentHandler;
    public final sgf mainContext;
    public final sgf ioContext;
    public final Context context;

    public PushMessageDispatcher(ncw presentHandler, sgf mainContext, sgf ioContext, Context context) {
        this.presentHandler = presentHandler;
        this.mainContext = mainContext;
        this.ioContext = ioContext;
        this.context = context;
    }
}
