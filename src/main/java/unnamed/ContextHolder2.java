/*
 * One class reused for several roles. The three-argument constructor copies its first argument
 * into messenger, database and ref, and its second into value, extra and, when it is a string, the
 * suffix. Only future and stopwatch are mutable, for callers that cache a future.
 */
package unnamed;

/**
 * Small holder wiring a binary messenger (with its channel-name suffix), a backing store or a
 * cached future and its stopwatch, depending on who creates it.
 */
public final class ContextHolder2 {
    /** Binary messenger the Flutter API replies on. */
    public final Object messenger;
    /** Suffix appended to channel names; empty for the default channel. */
    public final Object messageChannelSuffix;
    /** Backing store (e.g. a query runner). */
    public final Object database;
    /** Second constructor value. */
    public final Object value;
    /** The first and second values as a key and the value kept for it (a service key and its status). */
    public final Object ref;
    public final Object extra;
    /** Cached future and the stopwatch started when it was cached. */
    public Object future;
    public Object stopwatch;

    public ContextHolder2(Object messenger) {
        // A one-argument holder gets an empty suffix, which means the default channel.
        this(messenger, "", null);
    }

    public ContextHolder2(Object database, Object value) {
        this(database, value, null);
    }

    public ContextHolder2(Object first, Object second, Object third) {
        this.messenger = first;
        this.database = first;
        // A non-string second value leaves the suffix empty: for example, new ContextHolder2(db,
        // 5) has value 5 but suffix "".
        this.messageChannelSuffix = second instanceof String ? second : "";
        this.value = second;
        this.ref = first;
        this.extra = second;
        this.future = third;
    }

    /** Runs {@code database} (a {@link QueryRunner}) for the given thread ids of an account. */
    public Object query(RegistrationInfo registration, String[] threadIds) {
        // Fails with a ClassCastException unless the first argument was a QueryRunner; the thread
        // ids go to SelectionHelper.whereIn under the thread_id column, with no base selection.
        return ((QueryRunner) database).run(registration, SelectionHelper.whereIn(null, "thread_id", threadIds));
    }
}
