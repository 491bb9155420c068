/*
 * Keeps the compliance client's collaborators in public final fields. The short constructor builds
 * a checker from the context, plus default backoff and settings objects.
 */
package unnamed;

import android.content.Context;

/** Client of the device compliance check; its work runs on {@link #executor}. */
public final class ComplianceClientImpl {
    public final GmscoreChecker checker;
    public final Context context;
    public final SerialExecutor executor;
    public final ComplianceConfig config;
    public final BackoffManager backoff;
    public final SettingsProvider settings;

    public ComplianceClientImpl(Context context, SerialExecutor executor, ComplianceConfig config) {
        // Passes to the full constructor, which is the one to call when the checker, backoff or
        // settings must be supplied.
        this(new GmscoreChecker(context), context, executor, config, new BackoffManager(0), new SettingsProvider(0));
    }

    public ComplianceClientImpl(GmscoreChecker checker, Context context, SerialExecutor executor,
            ComplianceConfig config, BackoffManager backoff, SettingsProvider settings) {
        this.checker = checker;
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.backoff = backoff;
        this.settings = settings;
    }
}
