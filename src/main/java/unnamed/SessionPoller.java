/*
 * Keeps the ContextHolder2 in a package-visible final field, alongside six untyped public fields
 * that callers assign.
 */
package unnamed;

/** Polls and releases the video sessions of a context holder. */
public final class SessionPoller {
    final ContextHolder2 p0;
    public Object sessions;
    public Object holder;
    public Object handler;
    public Object counter;
    public Object scope;
    public Object channel;

    public SessionPoller(ContextHolder2 arg0) {
        this.p0 = arg0;
    }

    public void releaseSession(VideoSession arg0) {
    }

    public void pollSession(VideoSession arg0) {
    }
}
