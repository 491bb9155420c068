/*
 * The two constructors fill separate fields. The context-and-executor form leaves source, request
 * and progress null, while the search form leaves context and executor null. Only a loader built
 * by the search form can be applied. apply ignores its input and runs a FetchTask with the
 * search's source, request and progress tracker.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Loads device contacts in a context, on an executor. Made for a device-contacts search, it is
 * also the loading step of that search's chain: applied (to the chain's empty start value) it
 * fetches the request's contacts as the search's one-task fetch does.
 */
public final class ContactsLoader implements Function2 {
    public final Context context;
    public final Executor executor;
    private final ResultSource source;
    private final SearchRequest request;
    private final ProgressTracker progress;

    public ContactsLoader(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.source = null;
        this.request = null;
        this.progress = null;
    }

    /** The loading step of a device-contacts search; its context and executor are the source's own. */
    public ContactsLoader(ResultSource source, SearchRequest request, ProgressTracker progress) {
        this.context = null;
        this.executor = null;
        this.source = source;
        this.request = request;
        this.progress = progress;
    }

    /** Fetches the contacts of the search this loader was made for. */
    @Override
    public Object apply(Object ignored) {
        // A loader made by the context constructor has no source, so applying it fails at once
        // with IllegalStateException rather than with a null error later on.
        if (source == null) {
            throw new IllegalStateException("not made for a search");
        }
        // call is invoked directly, so the fetch runs on the thread that applies this step, and
        // its result becomes the step's output.
        return new FetchTask(source, request, progress, 9).call();
    }
}
