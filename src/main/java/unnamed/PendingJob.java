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
}
