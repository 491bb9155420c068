/*
 * Client whose every query returns an already completed empty result. contacts gives an empty
 * list, lookup gives an empty map whatever ids are asked for, and sessions are bound to this
 * client, so they find nothing either.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The Populous client handed out while the device is still locked after boot (its storage is
 * closed): it serves no people, and its sessions find nothing.
 */
public final class DisabledClient extends ServiceContainerResult {
    /** The one disabled client, made on first use. */
    public static final ClientCache.Entry SUPPLIER = new ClientCache.Entry(DisabledClient::new);

    private DisabledClient() {
        // Passes no dependencies, and its executor is Runnable::run, which runs each task at once
        // on the calling thread.
        super(null, null, null, Runnable::run);
    }

    @Override
    public synchronized Future2 contacts() {
        return ExecutorHelper.immediateFuture(Collections.emptyList());
    }

    @Override
    public Future2 lookup(List ids, LookupOptions options) {
        return ExecutorHelper.immediateFuture(Collections.emptyMap());
    }

    @Override
    public PopulousSession createSession(Context context, SessionEventListener listener) {
        return new PopulousSession(context, listener, this);
    }
}
