/*
 * Turns each query into a background match over the client's people, then delivers the serialized
 * matches on the main thread. A query number, guarded by the session's lock, ties each result to
 * the query that asked for it. A volatile closed flag stops both new queries and pending
 * deliveries.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * An autocomplete session of a Populous client: each query ({@link #setQuery}) is matched against
 * the client's people in the background, and the matches (at most the config's result limit, as
 * {@link PersonPayload} bytes) go to the session's listener on the main thread.
 */
public final class PopulousSession {
    public final android.content.Context context;
    public final SessionEventListener listener;
    private final ServiceContainerResult client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because setQuery reads it without the lock, and close may write it from any thread.
     */
    private volatile boolean closed;
    /** Counts queries, so the results of a query overtaken by a newer one are dropped. */
    private int queryNumber;

    public PopulousSession(android.content.Context context, SessionEventListener listener) {
        this(context, listener, null);
    }

    public PopulousSession(android.content.Context context, SessionEventListener listener, ServiceContainerResult client) {
        this.context = context;
        this.listener = listener;
        this.client = client;
    }

    /** Looks up the people matching {@code query} and sends them to the listener. */
    public void setQuery(String query) {
        // Without a client there are no people to match, so the listener hears nothing for this
        // query.
        if (closed || client == null) {
            return;
        }
        final int number;
        synchronized (this) {
            // Numbering under the lock pairs with the check in deliver. Queries "a" then "ab" get
            // 1 and 2, and if the results of query 1 arrive last they are dropped.
            number = ++queryNumber;
        }
        ArrayUtils.addCallback(client.contacts(), new FutureCallback() {
            @Override
            public void onSuccess(Object people) {
                List<byte[]> results = new ArrayList<>();
                // A missing config or a limit of zero or less means no limit. With a limit of 3,
                // the loop stops once three matches are collected, in the order the client lists
                // people.
                int limit = client.config != null && client.config.maxResults > 0 ? client.config.maxResults : Integer.MAX_VALUE;
                for (Object person : (List) people) {
                    if (results.size() >= limit) {
                        break;
                    }
                    if (PopulousContacts.matches((PopulousPerson) person, query)) {
                        results.add(((PersonPayload) BasePopulousListener.buildPersonPayload((PopulousPerson) person).build()).toByteArray());
                    }
                }
                deliver(number, results);
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed lookup delivers an empty list, so the listener is still answered for
                // the newest query.
                deliver(number, new ArrayList<>());
            }
        }, client.executor);
    }

    /** All the client's people, A to Z (a future of a list of {@link PopulousPerson}). */
    public Future2 deviceContacts() {
        if (client == null) {
            return ExecutorHelper.immediateFuture(new ArrayList<>());
        }
        return client.contacts();
    }

    /** Ends the session; later queries do nothing. Closing a closed session fails. */
    public void close() throws PopulousException {
        if (closed) {
            throw new PopulousException("Session already closed");
        }
        closed = true;
    }

    /**
     * Posting to the main looper puts the listener call on the main thread. The number and closed
     * checks run there, just before the call, so a close after the lookup still suppresses
     * delivery.
     */
    private void deliver(int number, List<byte[]> results) {
        mainHandler.post(() -> {
            synchronized (this) {
                if (closed || number != queryNumber) {
                    return;
                }
            }
            listener.onEvent(results);
        });
    }
}
