/*
 * Immutable bundle of the ten collaborators a verdict session needs, copied into public final
 * fields by the constructor in argument order. No checks are made, so any reference field may be
 * null.
 */
package unnamed;

import android.content.Context;

/** The device-verdict session that {@link SessionFactory} opens: no people cache, no account. */
public final class SessionImpl {
    /** A session without account, shared where no account is known. */
    public static final SessionImpl SHARED = new SessionImpl(null, null, null, null, null, 0, null, null, null, null);

    public final DeviceHeuristics heuristics;
    public final ContextHolder contextHolder;
    public final VerdictOptOut optOut;
    public final VerdictOptOut secondaryOptOut;
    public final Preconditions4 verdictExecutor;
    public final int startType;
    public final NetworkPolicy networkPolicy;
    public final qzz timeSource;
    public final Context appContext;
    public final SharedPrefBackend sharedPrefBackend;

    /**
     * Parameter order matches the field order; the two VerdictOptOut values sit next to each
     * other, so swapped arguments compile without error.
     */
    public SessionImpl(DeviceHeuristics heuristics, ContextHolder contextHolder, VerdictOptOut optOut,
            VerdictOptOut secondaryOptOut, Preconditions4 verdictExecutor, int startType,
            NetworkPolicy networkPolicy, qzz timeSource, Context appContext, SharedPrefBackend sharedPrefBackend) {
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
}
