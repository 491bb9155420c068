package unnamed;

/** State and operations used by CaseRunnable. */
public final class ActiveRequestTracker {
    public Object activeRequests;
}
