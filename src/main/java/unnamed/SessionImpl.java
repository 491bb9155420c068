package unnamed;

import android.content.Context;

/** The session of a people cache for an account and config. */
public final class SessionImpl extends SessionHandle {
    /** A session without account, shared where no account is known. */
    public static final SessionImpl SHARED = new SessionImpl("", null, null, null, null, null, null);

    public final String accountKey;
    public final ServiceConfig2 config;
    public final RequestHelper requestHelper;
    public final SessionDefaults defaults;
    public final RequestParams requestParams;
    public final jib prefetchFuture;
    public final EventLog eventLog;
    public Context appContext;
    public ContextListener resultListener;
    /** The device-verdict session's parts (the constructor SessionFactory uses). */
    public DeviceHeuristics heuristics;
    public ContextHolder contextHolder;
    public VerdictOptOut optOut;
    public VerdictOptOut secondaryOptOut;
    public Preconditions4 verdictExecutor;
    public int startType;
    public NetworkPolicy networkPolicy;
    public qzz timeSource;
    public SharedPrefBackend sharedPrefBackend;

    public SessionImpl(String accountKey, ServiceConfig2 config, RequestHelper requestHelper, SessionDefaults defaults,
            RequestParams requestParams, jib prefetchFuture, EventLog eventLog) {
        this.accountKey = accountKey;
        this.config = config;
        this.requestHelper = requestHelper;
        this.defaults = defaults;
        this.requestParams = requestParams;
        this.prefetchFuture = prefetchFuture;
        this.eventLog = eventLog;
        this.settingsSupplier = () -> defaults;
    }

    /** A device-verdict session: no people cache, no account. */
    public SessionImpl(DeviceHeuristics heuristics, ContextHolder contextHolder, VerdictOptOut optOut,
            VerdictOptOut secondaryOptOut, Preconditions4 verdictExecutor, int startType,
            NetworkPolicy networkPolicy, qzz timeSource, Context appContext, SharedPrefBackend sharedPrefBackend) {
        this("", null, null, null, null, null, null);
        this.heuristics = heuristics;
        this.contextHolder = contextHolder;
        this.optOut = optOut;
        this.secondaryOptOut = secondaryOptOut;
        this.verdictExecutor = verdictExecutor;
        this.startType = startType;
        this.networkPolicy = networkPolicy;
        this.timeSource = timeSource;
        this.appContext = appContext;
        this.sharedPrefBackend = sharedPrefBackend;
    }

    /** Whether prefetching is skipped for the account; none is skipped by default. */
    public static boolean skipsPrefetch(AccountData accountData) {
        return false;
    }
}
