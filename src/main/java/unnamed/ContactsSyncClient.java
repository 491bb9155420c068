/*
 * An abstract base that pairs a readiness future with an executor and exposes a static sync limit
 * backed by a flag. Subclasses supply sync. The flag is looked up in a shared cache, so every
 * client reads the same limit.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Syncs the device's contacts for an account with a contacts-sync capability (Android 12 and
 * later): a sync waits for {@link #ready}, runs on {@link #executor} and syncs at most
 * {@link #syncLimit()} contacts of a window.
 */
public abstract class ContactsSyncClient {
    /** The sync flags (phenotype package of the populous library); slot 3: the sync limit. */
    public static final FlagCache flags = new FlagCache(
            new PhenotypeConfig("com.google.android.libraries.social.populous", null, null), 4);

    /** Completes once the client can sync. */
    public final Future2 ready;
    public final Executor executor;

    /**
     * The constructor is protected, so only subclasses can create a client.
     */
    protected ContactsSyncClient(Future2 ready, Executor executor) {
        this.ready = ready;
        this.executor = executor;
    }

    /** The largest number of contacts one sync takes (flag 45381942, 500 by default). */
    public static int syncLimit() {
        // The cached slot is checked first, so the flag object is created only on the first
        // lookup. getOrCreate fills slot 3 with a default of 500.
        Object cached = flags.slots.get(3);
        LongFlag flag = (LongFlag) (cached == null ? flags.getOrCreate(3, "45381942", 500L) : cached);
        // The flag holds a long, and saturatedCast narrows it to the int that callers use as the
        // limit.
        return ArrayUtils.saturatedCast(flag.get(null));
    }

    /** Syncs at most {@code limit} contacts of {@code window}; completes when the sync ended. */
    public abstract Future2 sync(SyncWindow window, int limit);
}
