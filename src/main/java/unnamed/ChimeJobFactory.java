/*
 * Creates ChimeJobs by pulling a context and an sgf background context from its providers on each
 * create call. It pairs them with the caller's handler, key and id.
 */
package unnamed;

import android.content.Context;

/** Creates the scheduled jobs of the notification library from their handlers. */
public final class ChimeJobFactory {
    public final qzz contextProvider;
    public final qzz mainContextProvider;
    public final qzz backgroundContextProvider;
    public final qzz threadStateProvider;
    public final qzz gnpParamsProvider;
    public final qzz loggerProvider;
    public final qzz gnpConfigProvider;

    public ChimeJobFactory(qzz contextProvider, qzz mainContextProvider, qzz backgroundContextProvider,
            qzz threadStateProvider, qzz gnpParamsProvider, qzz loggerProvider, qzz gnpConfigProvider) {
        this.contextProvider = contextProvider;
        this.mainContextProvider = mainContextProvider;
        this.backgroundContextProvider = backgroundContextProvider;
        this.threadStateProvider = threadStateProvider;
        this.gnpParamsProvider = gnpParamsProvider;
        this.loggerProvider = loggerProvider;
        this.gnpConfigProvider = gnpConfigProvider;
    }

    /** A job with the given key and job id that runs {@code handler} on the background context. */
    public ChimeJob create(Object handler, String key, int jobId) {
        // Providers are queried on every call, so each job gets whatever the provider returns at
        // that moment.
        Context context = (Context) contextProvider.a();
        // handler is cast to ChimeJob.Handler here, so anything else throws ClassCastException at
        // creation; key becomes the token, and the lifecycle, updater and startable hooks are
        // no-ops.
        return new ChimeJob(context, (ChimeJob.Handler) handler, key, jobId,
                (sgf) backgroundContextProvider.a(),
                ctx -> { },
                (packageName, sdkInt, finished, token, retry, reason) -> { },
                () -> () -> { });
    }
}
