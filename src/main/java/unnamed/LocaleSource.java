/*
 * Holds a fixed list of language tags and hands it out through a future that completes when the
 * given executor runs the setting task.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** The languages the app offers (BCP 47 tags), loaded on an executor. */
public final class LocaleSource {
    private final Executor executor;
    private final List<String> languageTags;

    public LocaleSource(Executor executor, String... languageTags) {
        this.executor = executor;
        this.languageTags = Arrays.asList(languageTags);
    }

    /** A future of the offered language tags. */
    public Future load() {
        ExecutorHelper.Settable result = new ExecutorHelper.Settable();
        // The future is returned before the task runs and completes only once the executor
        // executes it; with no tags it completes with an empty list.
        executor.execute(() -> result.set(languageTags));
        return result;
    }
}
