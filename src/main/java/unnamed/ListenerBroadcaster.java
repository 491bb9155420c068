/*
 * Fans call lifecycle events out to a set of registered CallEventListener entries. Each forwarding
 * method reads the volatile listeners array once and walks it. It calls a listener inline when its
 * entry is marked direct; otherwise it wraps the call in a task and posts it to that entry's
 * executor. addListener and removeListener reassign the array while holding lock, so dispatch
 * takes no lock and iterates one snapshot. onCancelled, onComplete and onDeadlineSet only
 * null-check their argument and forward nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements CallEventListener {
    /**
     * Only writers take this lock; dispatch never does, so a listener callback can call
     * addListener or removeListener without waiting on a dispatch in progress.
     */
    private final Object lock = new Object();
    /**
     * Starts as an empty array rather than null, so the dispatch loops need no null check; add and
     * remove reassign it under lock, and volatile makes each reassignment visible to dispatching
     * threads.
     */
    private volatile ListenerEntry[] listeners = new ListenerEntry[0];

    @Override
    public final void onCancelled(CallContext callContext, int reason) {
        // Fails with NullPointerException on a null context; the event is otherwise passed to no
        // listener.
        callContext.getClass();
    }

    @Override
    public final void onClose(CallContext callContext, long timestampNanos) {
        callContext.getClass();
        // The volatile field is read once, so the whole loop sees one array even if add or remove
        // swaps it mid-dispatch; such changes take effect from the next event.
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                // Direct entries run on the calling thread, so an exception from one ends the loop
                // and later listeners miss this event; other entries get a TimedDispatchTask with
                // case 0, which calls onClose on the same listener from the executor.
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onClose(callContext, timestampNanos);
                } else {
                    ((Executor) entry.executor).execute(new TimedDispatchTask(entry, callContext, timestampNanos, 0));
                }
            }
        }
    }

    @Override
    public final void onComplete(CallContext callContext) {
        callContext.getClass();
    }

    @Override
    public final void onDeadlineChanged(CallContext callContext, long timestampNanos, long durationNanos) {
        callContext.getClass();
        // Same snapshot-and-dispatch pattern as onClose; the posted ListenerNotifyTask carries
        // both long values and calls onDeadlineChanged later.
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onDeadlineChanged(callContext, timestampNanos, durationNanos);
                } else {
                    ((Executor) entry.executor).execute(new ListenerNotifyTask(entry, callContext, timestampNanos, durationNanos));
                }
            }
        }
    }

    @Override
    public final void onDeadlineSet(CallContext callContext, long timestampNanos, long durationNanos) {
        // Only the null check; listeners hear about deadline changes through onDeadlineChanged,
        // not here.
        callContext.getClass();
    }

    @Override
    public final void onFlush(CallContext callContext) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onFlush(callContext);
                } else {
                    ((Executor) entry.executor).execute(new ListenerCallTask(entry, callContext, 19));
                }
            }
        }
    }

    @Override
    public final void onHeadersEvent(CallContext callContext, long timestampNanos, Headers headers) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onHeadersEvent(callContext, timestampNanos, headers);
                } else {
                    ((Executor) entry.executor).execute(new ListenerInfoTask(entry, callContext, timestampNanos, headers, 0));
                }
            }
        }
    }

    @Override
    public final void onMessage(ListenerMessage message) {
        // The message itself is null-checked, since there is no separate context argument.
        message.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onMessage(message);
                } else {
                    ((Executor) entry.executor).execute(new ListenerCallTask(entry, message, 17));
                }
            }
        }
    }

    @Override
    public final void onPayload(CallContext callContext, long timestampNanos, int offset, int length) {
        callContext.getClass();
        // offset and length are forwarded unchanged, with no range check here.
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onPayload(callContext, timestampNanos, offset, length);
                } else {
                    ((Executor) entry.executor).execute(new PayloadNotifyTask(entry, callContext, timestampNanos, offset, length));
                }
            }
        }
    }

    @Override
    public final void onReadyEvent(CallContext callContext, long timestampNanos, RequestInfo info) {
        callContext.getClass();
        // Ready, request, trailers and headers events all share ListenerInfoTask and differ only
        // in the trailing number (1, 3, 2 or 0) passed with the info object.
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onReadyEvent(callContext, timestampNanos, info);
                } else {
                    ((Executor) entry.executor).execute(new ListenerInfoTask(entry, callContext, timestampNanos, info, 1));
                }
            }
        }
    }

    @Override
    public final void onRequestEvent(CallContext callContext, long timestampNanos, RequestInfo info) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onRequestEvent(callContext, timestampNanos, info);
                } else {
                    ((Executor) entry.executor).execute(new ListenerInfoTask(entry, callContext, timestampNanos, info, 3));
                }
            }
        }
    }

    @Override
    public final void onRetry(CallContext callContext) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onRetry(callContext);
                } else {
                    ((Executor) entry.executor).execute(new ListenerCallTask(entry, callContext, 20));
                }
            }
        }
    }

    @Override
    public final void onStarted(CallContext callContext) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onStarted(callContext);
                } else {
                    ((Executor) entry.executor).execute(new ListenerCallTask(entry, callContext, 18));
                }
            }
        }
    }

    @Override
    public final void onTrailersEvent(CallContext callContext, long timestampNanos, TrailersInfo info) {
        callContext.getClass();
        ListenerEntry[] entries = listeners;
        int count = entries.length;
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ListenerEntry entry = entries[i];
                if (entry.direct) {
                    ((CallEventListener) entry.listener).onTrailersEvent(callContext, timestampNanos, info);
                } else {
                    ((Executor) entry.executor).execute(new ListenerInfoTask(entry, callContext, timestampNanos, info, 2));
                }
            }
        }
    }

    public final void addListener(CallEventListener listener, Executor executor) {
        // Fails fast on a null executor before the lock is taken.
        executor.getClass();
        synchronized (this.lock) {
            ListenerEntry[] entries = this.listeners;
            // Identity check: a listener already present is ignored even if passed with another
            // executor, so its first executor stays in force until it is removed.
            for (ListenerEntry entry : entries) {
                if (entry.listener == listener) {
                    return;
                }
            }
            // Listeners on the direct executor are called inline instead of being posted.
            boolean directExecutor = sio.e(executor, axn.a());
            ListenerEntry entry = new ListenerEntry(listener, executor, directExecutor);
            // Assigning under lock keeps concurrent adds from losing each other's entries;
            // dispatchers holding the previous array finish with it.
            this.listeners = (ListenerEntry[]) pcp.aO(this.listeners, entry);
        }
    }

    public final void removeListener(CallEventListener listener) {
        listener.getClass();
        synchronized (this.lock) {
            ListenerEntry[] entries = this.listeners;
            // Keeps every entry whose listener is not identical to the argument; removing an
            // absent listener leaves an array with the same entries.
            Collection filtered = new ArrayList();
            for (ListenerEntry entry : entries) {
                if (entry.listener != listener) {
                    filtered.add(entry);
                }
            }
            // toArray yields a fresh array, so a loop already iterating the old snapshot still
            // delivers its current event to the removed listener.
            this.listeners = (ListenerEntry[]) filtered.toArray(new ListenerEntry[0]);
        }
    }
}
