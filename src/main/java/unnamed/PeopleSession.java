/*
 * Session state for one account's people cache: request, config and logging collaborators fixed at
 * construction, plus a context and a result listener assigned later.
 */
package unnamed;

import android.content.Context;

/** The session of a people cache for an account and config (see {@link PeopleCacheManager}). */
public final class PeopleSession extends SessionHandle {
    public final String accountKey;
    public final ServiceConfig2 config;
    public final RequestHelper requestHelper;
    public final SessionDefaults defaults;
    public final RequestParams requestParams;
    public final jib prefetchFuture;
    public final EventLog eventLog;
    /**
     * The constructor leaves these two null; callers assign them after creation, so code that
     * reads them earlier must allow for null.
     */
    public Context appContext;
    public ContextListener resultListener;

    public PeopleSession(String accountKey, ServiceConfig2 config, RequestHelper requestHelper, SessionDefaults defaults,
            RequestParams requestParams, jib prefetchFuture, EventLog eventLog) {
        this.accountKey = accountKey;
        this.config = config;
        this.requestHelper = requestHelper;
        this.defaults = defaults;
        this.requestParams = requestParams;
        this.prefetchFuture = prefetchFuture;
        this.eventLog = eventLog;
        // The supplier captures the defaults passed in, so every settings read returns that same
        // instance.
        this.settingsSupplier = () -> defaults;
    }

    /** Whether prefetching is skipped for the account; none is skipped by default. */
    public static boolean skipsPrefetch(AccountData accountData) {
        return false;
    }
}
