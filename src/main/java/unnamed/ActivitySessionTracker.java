/*
 * Tracks video measurement sessions by string id and ends, pauses or resumes them as the app's
 * activity lifecycle callbacks arrive. Live sessions sit in activeSessions and are polled by a
 * SessionPoller. Sessions of a paused activity move to pausedSessions and leave the poller until
 * that activity resumes. Ending a session sends one end-of-session hit built by
 * VideoSession.buildQuery, drops the session from both maps and records its id in endedIds. The
 * constructor registers the tracker with the Application, so callbacks only arrive if that
 * Application is still reachable at that moment.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActivitySessionTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Sessions currently being polled, keyed by id; getSession reads only this map.
     */
    private final Map activeSessions = new HashMap<>();
    private final Map imageSessions = new HashMap<>();
    /**
     * Sessions moved here by onActivityPaused and moved back to activeSessions by
     * onActivityResumed.
     */
    public final Map pausedSessions = new HashMap<>();
    /**
     * Ids of every session passed to removeSession; this class only adds to it.
     */
    public final Set endedIds = new HashSet<>();
    private final SessionPoller poller;

    public ActivitySessionTracker(ContextHolder2 contextHolder) {
        this.poller = new SessionPoller(contextHolder);
        // The holder keeps the Application behind a weak reference. If that reference has been
        // cleared, the tracker is never registered and receives no lifecycle callbacks.
        final Application application = (Application) ((WeakReference) contextHolder.ref).get();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Only an active session is released from the poller here; a paused one was already released
     * when it was paused.
     */
    private final void removeSession(String id) {
        this.endedIds.add(id);
        VideoSession session = (VideoSession) this.activeSessions.remove(id);
        if (session != null) {
            this.poller.releaseSession(session);
        }
        if (this.pausedSessions.containsKey(id)) {
            this.pausedSessions.remove(id);
        }
    }

    /**
     * Returns null for ids that are paused or already ended.
     */
    public final VideoSession getSession(String id) {
        return (VideoSession) activeSessions.get(id);
    }

    /**
     * The end hit must go out before removal, because sendEndMessage finds the session only
     * through the two maps.
     */
    public final void endSession(String id) {
        this.sendEndMessage(id);
        this.removeSession(id);
    }

    /**
     * Looks in activeSessions first and falls back to pausedSessions. A session that was never
     * started or has already ended sends nothing. ended is set afterwards, so repeated calls send
     * at most one hit; it is set even when the endpoint is empty and nothing was sent.
     */
    public final void sendEndMessage(String id) {
        /* Nullable */ VideoSession session = this.activeSessions.containsKey(id) ?
                (VideoSession) this.activeSessions.get(id) :
                (VideoSession) this.pausedSessions.get(id);
        if (session == null || !session.started || session.ended) {
            return;
        }
        HitPayload payload = session.buildQuery("lidartos", "u");
        LifecycleObserver sender = session.sender;
        Object endpoint = sender.endpoint;
        if (!TextUtils.isEmpty((CharSequence) endpoint)) {
            sender.send((String) endpoint, payload, RequestType.END_OF_SESSION);
        }
        session.ended = true;
    }

    public final void addSession(String id, VideoSession session) {
        this.activeSessions.put(id, session);
        // The new session is polled once right away, before the periodic loop picks it up.
        this.poller.pollSession(session);
        SessionPoller poller = this.poller;
        Object o = poller.sessions;
        final boolean one = ((Set) o).isEmpty();
        ((Set) o).add(session);
        // Only the add that takes the poller's set from empty to non-empty registers the poller as
        // a display observer and schedules message 0 after 200 ms. SessionMessageHandler then
        // keeps rescheduling for as long as the set is non-empty.
        if (one) {
            int defaultDisplay = DisplayMetricsCache.DEFAULT_DISPLAY;
            ((DisplayMetricsCache) ((ContextHolder2) poller.holder).extra).observers.add(poller);
            final Object o2 = poller.handler;
            ((Handler) o2).sendEmptyMessageDelayed(0, 200L);
        }
    }

    public final void replaceSession(String id, VideoSession session) {
        // Removing the id from pausedSessions first keeps it from sitting in both maps.
        this.pausedSessions.remove(id);
        this.addSession(id, session);
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Ids are collected first and ended afterwards because endSession removes entries from the
        // maps being iterated, which would otherwise throw ConcurrentModificationException.
        final List list = new ArrayList();
        for (final String next : (Set<String>) this.activeSessions.keySet()) {
            if (((VideoSession) this.activeSessions.get(next)).isForActivity(activity)) {
                list.add(next);
            }
        }
        for (final String next2 : (Set<String>) this.pausedSessions.keySet()) {
            if (((VideoSession) this.pausedSessions.get(next2)).isForActivity(activity)) {
                list.add(next2);
            }
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            this.endSession((String) list.get(i));
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        final List list = new ArrayList();
        final List list2 = new ArrayList();
        // Any started session is ended here, whichever activity paused; only unstarted sessions of
        // the pausing activity are parked.
        for (final String s : (Set<String>) this.activeSessions.keySet()) {
            final VideoSession videoSession = (VideoSession) this.activeSessions.get(s);
            if ((videoSession).started) {
                list.add(s);
            }
            else {
                if (videoSession.isForActivity(activity)) {
                    videoSession.paused = true;
                    list2.add(s);
                }
            }
        }
        // Ending and parking run after the scan, so the map is not changed while its key set is
        // being iterated.
        for (final String s2 : (List<String>) list) {
            this.sendEndMessage(s2);
            this.removeSession(s2);
        }
        for (int i = 0; i < list2.size(); ++i) {
            final String s3 = (String)list2.get(i);
            final VideoSession videoSession2 = (VideoSession) this.activeSessions.get(s3);
            // Moving the session to pausedSessions and releasing it from the poller stops its
            // polling until the activity resumes.
            if (videoSession2 != null) {
                this.pausedSessions.put(s3, videoSession2);
                this.activeSessions.remove(s3);
                this.poller.releaseSession(videoSession2);
            }
        }
        // imageSessions is never filled, so this is not reached
        Iterator iterator = this.imageSessions.values().iterator();
        if (iterator.hasNext()) {
            UnsupportedBoundsHolder holder = (UnsupportedBoundsHolder) iterator.next();
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        final List list = new ArrayList();
        final List list2 = new ArrayList();
        for (final String s : (Set<String>) this.pausedSessions.keySet()) {
            final VideoSession videoSession = (VideoSession) this.pausedSessions.get(s);
            // Clearing paused lets the session count as live again once it returns to
            // activeSessions.
            if (videoSession.isForActivity(activity)) {
                videoSession.paused = false;
                list2.add(s);
            }
        }
        for (final String s2 : (List<String>) list) {
            this.sendEndMessage(s2);
            this.removeSession(s2);
        }
        for (final String s3 : (List<String>) list2) {
            // The argument is read from pausedSessions before replaceSession removes that entry,
            // so the same session object goes back into activeSessions and the poller.
            this.replaceSession(s3, (VideoSession) this.pausedSessions.get(s3));
        }
        // imageSessions is never filled, so this is not reached
        Iterator iterator2 = this.imageSessions.values().iterator();
        if (iterator2.hasNext()) {
            UnsupportedBoundsHolder holder = (UnsupportedBoundsHolder) iterator2.next();
            throw null;
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing here.
     */
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }
}
