/*
 * Keeps one client per application in a weak map. Both indexing and removal go through ApiClient's
 * execute, and each returns the pending task that execute gives.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.appindexing.internal.Thing;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app index of one application: documents are added ({@link #index}) and removed
 * ({@link #remove}) through Play services API calls. Where Play services is absent (as here)
 * their tasks fail.
 */
public final class AppIndexClient extends ApiClient {
    /**
     * Weak keys let an application context be collected; the map is not thread-safe, so every
     * access synchronizes on it.
     */
    private static final Map<Context, AppIndexClient> INSTANCES = new WeakHashMap<>();

    private AppIndexClient(Context context) {
        super(context, null, "AppIndex.API", null, null);
    }

    /** The client of the application the context belongs to; one per application. */
    public static AppIndexClient getInstance(Context context) {
        // Keying by the application context makes an activity and its application share one
        // client; a context with no application context becomes the key itself.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (INSTANCES) {
            AppIndexClient client = INSTANCES.get(application);
            if (client == null) {
                client = new AppIndexClient(application);
                INSTANCES.put(application, client);
            }
            return client;
        }
    }

    /** Removes documents: by URI (operation 3), all of them (4) or by schema type (6). */
    public PendingTask remove(IndexRequest request) {
        return execute(request);
    }

    /** Same as {@link #remove}. */
    public PendingTask submit(IndexRequest request) {
        return remove(request);
    }

    /** Adds or replaces an indexable document. */
    public PendingTask index(Thing thing) {
        return execute(thing);
    }
}
