/*
 * Declares the operations on one account's people cache: running tasks under a filter, signalling
 * readiness, flushing, and opening a session with a callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The people cache of an account: runs tasks on it, flushes it and opens sessions. */
public interface PeopleCacheApi {
    jib runWithTasks(List list, PeopleFilter peopleFilter);

    void onReady();

    jib flushAll();

    SessionHandle openSession(Context context, UpiCallback callback);
}
