/*
 * Holds the dependencies for processing received notification threads. The constructor stores ten
 * collaborators in public final fields exactly as given, with no null checks, and no method here
 * uses them. The static lock object is one for the whole class, shared by every instance and by
 * any other code that synchronises on it.
 */
package unnamed;

import android.content.Context;

/** Processes received notification threads. */
public final class ThreadProcessor {
    /** Lock object shared by all instances. */
    public static final Object SHARED_STATE = new Object();

    public final GnpConfig gnpConfig;
    public final ChimeAccountStorage accountStorage;
    public final ncw presentInterceptor;
    public final ncw presentDispatcher;
    public final UsageLogger usageLogger;
    public final sgf mainContext;
    public final Object logger;
    public final Context context;
    public final GnpParams gnpParams;
    public final qzz lazyDependency;

    public ThreadProcessor(GnpConfig gnpConfig, ChimeAccountStorage accountStorage, ncw presentInterceptor, ncw presentDispatcher, UsageLogger usageLogger, sgf mainContext, Object logger, Context context, GnpParams gnpParams, qzz lazyDependency) {
        this.gnpConfig = gnpConfig;
        this.accountStorage = accountStorage;
        this.presentInterceptor = presentInterceptor;
        this.presentDispatcher = presentDispatcher;
        this.usageLogger = usageLogger;
        this.mainContext = mainContext;
        this.logger = logger;
        this.context = context;
        this.gnpParams = gnpParams;
        this.lazyDependency = lazyDependency;
    }
}
