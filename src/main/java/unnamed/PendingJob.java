/*
 * An immutable record of a scheduled people-cache job that also converts lookup results for
 * storage.
 */
package unnamed;

/** A job waiting to run on the people cache: its config, a key and the time it is due. */
public final class PendingJob {
    public final ServiceConfig2 config;
    public final String key;
    public final long dueAtMillis;

    public PendingJob(ServiceConfig2 config, String key, long dueAtMillis) {
        this.config = config;
        this.key = key;
        this.dueAtMillis = dueAtMillis;
    }

    /** Turns a looked-up result into the value stored for its source id: the result itself. */
    public Converted convert(ResultItem item) {
        // Each call makes a new Converted that holds the item unchanged, with no copying and no
        // null check.
        return new Converted(item);
    }

    /** The value stored for one looked-up result. */
    public static final class Converted {
        public final Object value;

        Converted(Object value) {
            this.value = value;
        }
    }
}
