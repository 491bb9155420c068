/*
 * Pairs a kind number, carried by the object that dependency components hand out, with static
 * helpers. The helpers cover null and range checks, adapters that turn plain futures and iqe tasks
 * into Future2, and a single-row settings lookup through a content resolver.
 */
package unnamed;

/**
 * Shared state object handed out by dependency components ({@link #kind} selects its variant);
 * also hosts argument checks.
 */
public final class Preconditions4 implements AppUtils {
    public final int kind;

    public Preconditions4(int kind) {
        this.kind = kind;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Checks {@code lower <= value <= upper}; returns {@code value}. */
    public static int checkArgumentInRange(int value, int lower, int upper, String name) {
        // Both ends are inclusive. checkArgumentInRange(12, 0, 10, "count") throws "count is out
        // of range of [0, 10] (too high)", while 10 passes and is returned.
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(
                    name + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }

    /** The task or future as a listenable future; one that already is one is returned as it is. */
    public static Future2 toFuture(java.util.concurrent.Future<?> taskOrFuture) {
        if (taskOrFuture instanceof Future2) {
            return (Future2) taskOrFuture;
        }
        return FutureUtils.from(taskOrFuture);
    }

    /** The outcome of the task as a listenable future. */
    public static Future2 toFuture(iqe task) {
        FutureUtils future = new FutureUtils();
        // The listener is given Runnable::run as its executor, so it runs on whichever thread
        // invokes it. A non-null task.f() fails the future; otherwise task.g() becomes the
        // future's value.
        task.n(Runnable::run, finished -> {
            Exception failure = task.f();
            if (failure != null) {
                future.setException(failure);
            } else {
                future.set(task.g());
            }
        });
        return future;
    }

    /** Same as {@link #toFuture}. */
    public static Future2 fromTask(java.util.concurrent.Future<?> task) {
        return toFuture(task);
    }

    /** Same as {@link #toFuture}. */
    public static Future2 toListenableFuture(java.util.concurrent.Future<?> task) {
        return toFuture(task);
    }

    /** Same as {@link #toFuture}. */
    public static Future2 asFuture(java.util.concurrent.Future<?> task) {
        return toFuture(task);
    }

    /**
     * Reads the value of setting {@code name} from the settings provider at {@code uri} (columns
     * name and value); null when the provider has no such row. A failed query throws
     * {@link SettingsException}.
     */
    public static String query(android.content.ContentResolver resolver, android.net.Uri uri, String name)
            throws SettingsException {
        // try-with-resources closes the cursor on every path and skips close when query returned
        // null.
        try (android.database.Cursor cursor =
                resolver.query(uri, new String[] {"value"}, "name=?", new String[] {name}, null)) {
            if (cursor == null) {
                throw new SettingsException("Failed to query " + uri);
            }
            // Only the first matching row is read; with no rows the result is null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            throw new SettingsException("Failed to query " + uri, e);
        }
    }
}
