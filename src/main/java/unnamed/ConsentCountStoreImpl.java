/*
 * Stores the shown count as an int in a private preferences file; reads and updates finish before
 * they return, so every future is already complete, and a stored value of another type yields a
 * failed future rather than a thrown exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** The consent shown-count kept in the app's preferences; a change fails if the kept count is unreadable. */
public final class ConsentCountStoreImpl implements ConsentCountStore {
    static final String PREFS = "read_sms_consent";
    static final String SHOWN_COUNT = "shown_count";
    private final SharedPreferences prefs;

    public ConsentCountStoreImpl(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public Future<Integer> shownCount() {
        try {
            return CompletableFuture.completedFuture(prefs.getInt(SHOWN_COUNT, 0));
        } catch (ClassCastException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** Applies {@code operation} to the kept count; the future gives the new count. */
    public synchronized Future<Integer> update(ConsentCountOperations operation) {
        try {
            // Read, increment and write run under this object's lock, so two concurrent updates
            // starting from 2 give 3 and then 4, not 3 twice; shownCount does not take the lock.
            int count = operation.apply(prefs.getInt(SHOWN_COUNT, 0));
            prefs.edit().putInt(SHOWN_COUNT, count).commit();
            return CompletableFuture.completedFuture(count);
        } catch (ClassCastException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
