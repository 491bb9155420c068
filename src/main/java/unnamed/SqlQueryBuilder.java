package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Query/scorer registry built over a query input (a store or config wrapper): keeps the input in
 * {@link #supplier} and per-type entries in {@link #entries}; fields are looked up by type and
 * value.
 */
public class SqlQueryBuilder {
    public final Object supplier;
    public Object entries;
    private final Map<String, ScorerEntry> fieldEntries = new HashMap<>();

    public SqlQueryBuilder() {
        this(null);
    }

    public SqlQueryBuilder(Object supplier) {
        this.supplier = supplier;
    }

    /** The scorer entry of the field of {@code fieldType} with {@code value}, or null. */
    public ScorerEntry findField(Object fieldType, String value) {
        return fieldEntries.get(fieldType + "\u0000" + value);
    }

    /**
     * Cancels the scheduled GNP job {@code jobId} of {@code account} (null: the job that runs
     * for no account) in the JobScheduler of the context this builder was made over. The
     * returned future fails when there is no context to cancel in.
     */
    public jib cancelJob(int jobId, Object account) {
        if (!(supplier instanceof android.content.Context)) {
            return ExecutorHelper.immediateFailedFuture(new IllegalStateException("No context to cancel GNP job " + jobId + " in"));
        }
        android.app.job.JobScheduler scheduler = ((android.content.Context) supplier).getSystemService(android.app.job.JobScheduler.class);
        if (scheduler != null) {
            scheduler.cancel(account == null ? jobId : 31 * account.hashCode() + jobId);
        }
        return ExecutorHelper.immediateFuture(null);
    }
}
