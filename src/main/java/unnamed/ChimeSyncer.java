/*
 * Its only state is the Mutex passed in. Each step ignores all its arguments, the continuation
 * included, so any input, null or not, gives null at once and no continuation is resumed.
 */
package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Runs the notification-sync steps (register an account, store accounts, fetch a channel, sync,
 * retry a bundle, clean up) as suspending functions: each takes the continuation that resumes its
 * caller and answers its result. None of the steps has work of its own left in this host, so each
 * completes at once with no value. {@link #mutex} serializes retries.
 */
public final class ChimeSyncer {
    /** How often a bundle is retried. */
    public static final int DEFAULT_RETRIES = 3;

    public final Mutex mutex;

    public ChimeSyncer(Mutex mutex) {
        this.mutex = mutex;
    }

    public Object cleanup(Object account, Object reason, CleanupContinuation continuation) {
        return null;
    }

    public Object storeAccounts(Object accounts, StoreContinuation continuation) {
        return null;
    }

    public Object syncAll(Object request, SyncContinuation2 continuation) {
        return null;
    }

    public Object fetchChannel(Object account, Object channel, ChannelContinuation continuation) {
        return null;
    }

    /**
     * Returns without reading the bundle or iterating items, so DEFAULT_RETRIES plays no part in
     * this result.
     */
    public Object retry(Bundle bundle, List items, Continuation continuation) {
        return null;
    }

    public Object registerAccount(Object account, RegistrationContinuation continuation) {
        return null;
    }
}
