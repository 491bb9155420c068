/*
 * Bundles what intent work needs: the context, the target activity class, config, params and the
 * preconditions object, all set once in the constructor. Two executors stay null until they are
 * assigned from outside. buildList wraps a single query answer in a new list.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the intents of the notifications library: it knows the application context, the
 * activity notifications open, the library config and params, and the executors intent queries
 * run on.
 */
public final class IntentHelper {
    public final Context context;
    public final Class activityClass;
    public final GnpConfig config;
    public final GnpParams params;
    public final Preconditions4 preconditions;
    /** Executor of the intent queries. */
    public TaskExecutor primaryExecutor;
    /** Executor work moves to when background execution is available. */
    public Executor backgroundExecutor;

    public IntentHelper(Context context, Class activityClass, GnpConfig config, GnpParams params, Preconditions4 preconditions) {
        this.context = context;
        this.activityClass = activityClass;
        this.config = config;
        this.params = params;
        this.preconditions = preconditions;
    }

    /** The list of results for a query answered by {@code info}, tagged with name and result key. */
    public List buildList(Object info, String name, String result) {
        // Always returns a one-element list holding info, even when info is null. Each call makes
        // a new list that the caller may change.
        List<Object> list = new ArrayList<>();
        list.add(info);
        return list;
    }
}
