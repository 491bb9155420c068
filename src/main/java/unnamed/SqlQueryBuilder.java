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
    /** As the thread-state-by-token RPC's helper: the context it runs in and its RPC client. */
    public Object coroutineContext;
    public Object rpcClient;
    public Object entries;
    private final Map<String, ScorerEntry> fieldEntries = new HashMap<>();

    /** The SQL text appended so far and the arguments bound to its placeholders. */
    private final StringBuilder sql = new StringBuilder();
    private final java.util.List<Object> arguments = new java.util.ArrayList<>();

    public SqlQueryBuilder() {
        this(null);
    }

    /** Appends SQL text that binds no value. */
    public SqlQueryBuilder append(String text) {
        sql.append(text);
        return this;
    }

    /** Appends SQL text whose "?" placeholders take {@code values}, in order. */
    public SqlQueryBuilder appendWithArgs(String text, Object... values) {
        sql.append(text);
        arguments.addAll(java.util.Arrays.asList(values));
        return this;
    }

    /** The query built: its selection (empty: every row) and arguments. */
    public SqlQuery build() {
        return new SqlQuery(sql.length() == 0 ? null : sql.toString(), arguments.toArray());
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
     * for no account) in the platform job scheduler of the context this builder was made over.
     * The returned future fails when there is no context to cancel in or the scheduler refuses.
     */
    public jib cancelJob(int jobId, Object account) {
        if (!(supplier instanceof android.content.Context)) {
            return ExecutorHelper.immediateFailedFuture(new IllegalStateException("No context to cancel GNP job " + jobId + " in"));
        }
        int platformJobId = account == null ? jobId : 31 * account.hashCode() + jobId;
        Object platformScheduler = ((android.content.Context) supplier).getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        if (platformScheduler != null) {
            // Called through reflection: in this package the scheduler's simple name is taken by
            // the project's own scheduler class.
            try {
                platformScheduler.getClass().getMethod("cancel", int.class).invoke(platformScheduler, platformJobId);
            } catch (ReflectiveOperationException e) {
                return ExecutorHelper.immediateFailedFuture(e);
            }
        }
        return ExecutorHelper.immediateFuture(null);
    }
}
