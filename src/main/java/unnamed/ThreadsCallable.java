/*
 * An immutable value read by the session that runs it. The constructor drops its fourth argument,
 * so only the session, account, selector and kind are kept.
 */
package unnamed;

/**
 * A request to the notifications session for threads of an account: by group id (kind 6) or by
 * a list of thread ids (kind 7). The session runs it.
 */
public final class ThreadsCallable {
    public final Object session;
    public final AccountKey account;
    /** A group id (kind 6) or a list of thread ids (kind 7). */
    public final Object selector;
    /**
     * Nothing checks that the selector's type matches the kind; callers must keep the two
     * consistent.
     */
    public final int kind;

    /** The fourth argument is not used. */
    public ThreadsCallable(Object session, AccountKey account, Object selector, Object unused, int kind) {
        this.session = session;
        this.account = account;
        this.selector = selector;
        this.kind = kind;
    }
}
