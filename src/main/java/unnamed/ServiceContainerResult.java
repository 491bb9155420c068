/*
 * Loads device contacts on the client's executor and keeps the resulting future for a bounded
 * time, so warmUp, start and lookup share one load per cache period. contacts() decides when to
 * reload, submit runs the load and fills a settable future, and lookup matches the requested ids
 * against the loaded list. Sessions are given this client, so they reach the same cache.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A Populous client: the people-suggestion service of one account and client config, made by
 * {@link BasePopulousListener#createClient} from a {@link ServiceContainer}. It serves the
 * device's contacts ({@link PopulousContacts}): {@link #warmUp} loads them (and answers null),
 * {@link #lookup} finds people by id and {@link #createSession} opens an autocomplete session
 * over them. A loaded list is kept for the config's cache duration (five minutes when the config
 * sets none).
 */
public class ServiceContainerResult {
    /** Makes an uncached client from a container. */
    public static final Function2 FACTORY = container -> new ServiceContainerResult((ServiceContainer) container);

    /**
     * Used when config is null or its cache duration is zero or negative.
     */
    private static final long DEFAULT_CACHE_MILLIS = 300000L;

    public final Context context;
    public final AccountData account;
    public final ClientConfigImpl config;
    public final Executor executor;
    /**
     * Future of the filtered, unmodifiable list. It is null until the first contacts() call and is
     * guarded by this object's monitor.
     */
    private Future2 contacts;
    /**
     * Stamped when a load is submitted, not when it finishes, so a slow load uses up part of its
     * own cache period.
     */
    private long loadedAtMillis;

    public ServiceContainerResult(ServiceContainer container) {
        // Uses the container's executor and asks its executorFactory for a new one only when that
        // is null.
        this(container.context, container.getSettings(), container.getTracker(),
                container.executor != null ? container.executor : container.executorFactory.newExecutor());
    }

    protected ServiceContainerResult(Context context, AccountData account, ClientConfigImpl config, Executor executor) {
        this.context = context;
        this.account = account;
        this.config = config;
        this.executor = executor;
    }

    /**
     * Loads the device contacts this client serves (again, once the loaded list is too old); the
     * future answers null once they are loaded.
     */
    public Future2 warmUp() {
        // Uses the same cached future as lookup, so a warm-up started earlier spares a later
        // lookup its load.
        return FutureCombiner.transform(contacts(), (Function2) people -> null, executor);
    }

    /** Starts loading the contacts without waiting for them. */
    public Object start() {
        return contacts();
    }

    /** The people with these ids, as a map from each found id to its person (ids not found are left out). */
    public Future2 lookup(List ids, LookupOptions options) {
        return FutureCombiner.transform(contacts(), (Function2) people -> {
            // LinkedHashMap keeps the order of the requested ids. A repeated id keeps one entry,
            // and the first person in list order that has the id wins.
            Map<PersonLookupId, PopulousPerson> found = new LinkedHashMap<>();
            for (Object id : ids) {
                for (Object person : (List) people) {
                    if (PopulousContacts.hasId((PopulousPerson) person, (PersonLookupId) id)) {
                        found.put((PersonLookupId) id, (PopulousPerson) person);
                        break;
                    }
                }
            }
            return found;
        }, executor);
    }

    /** Opens an autocomplete session whose results go to {@code listener}. */
    public PopulousSession createSession(Context context, SessionEventListener listener) {
        return new PopulousSession(context, listener, this);
    }

    /** The client's contacts, those the config accepts, A to Z; loaded in the background. */
    public synchronized Future2 contacts() {
        long maxAge = config != null && config.cacheDurationMillis > 0 ? config.cacheDurationMillis : DEFAULT_CACHE_MILLIS;
        long now = SystemClock.elapsedRealtime();
        // The comparison is strict. With a load at 1000 and the default age, a call at 301000
        // reuses the future and one at 301001 starts a new load. A failed load is also kept until
        // it ages out this way.
        if (contacts == null || now - loadedAtMillis > maxAge) {
            loadedAtMillis = now;
            contacts = submit(() -> {
                List<PopulousPerson> people = PopulousContacts.readAll(context);
                if (config != null) {
                    // Filtering needs the list from readAll to support removeIf. The result is
                    // then wrapped so callers cannot change the shared list.
                    people.removeIf(person -> !config.accepts(person));
                }
                return Collections.unmodifiableList(people);
            });
        }
        return contacts;
    }

    /** A future of what {@code task} returns, run on the client's executor. */
    protected final Future2 submit(Callable<?> task) {
        ExecutorHelper.Settable future = new ExecutorHelper.Settable();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                // Catching Throwable means even errors complete the future exceptionally instead
                // of leaving it pending forever.
                future.setException(t);
            }
        });
        return future;
    }
}
