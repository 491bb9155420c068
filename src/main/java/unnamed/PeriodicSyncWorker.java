/*
 * Holds the sync store, session, Android context and two sgf contexts that a periodic notification
 * sync runs with; all are fixed at construction and no work happens here.
 */
package unnamed;

import android.content.Context;

/** Worker that periodically syncs notification threads. */
public final class PeriodicSyncWorker {
    public final ChimeSyncStore chimeSyncStore;
    public final sgf ioContext;
    public final sgf mainContext;
    public final Session session;
    public final Context context;

    public PeriodicSyncWorker(ChimeSyncStore chimeSyncStore, sgf ioContext, sgf mainContext, Session session, Context context) {
        this.chimeSyncStore = chimeSyncStore;
        this.ioContext = ioContext;
        this.mainContext = mainContext;
        this.session = session;
        this.context = context;
    }
}
