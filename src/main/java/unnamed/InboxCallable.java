/*
 * Carries the session, the account and the request kind in public final fields for whoever runs
 * the request; both constructors set the same three fields.
 */
package unnamed;

/**
 * A request to the notifications session about the inbox of an account: read its notifications
 * (kind 18) or refresh them from the server (kind 19). The session runs it.
 */
public final class InboxCallable {
    public final Object session;
    public final AccountKey account;
    public final int kind;

    /** The third argument is not used. */
    public InboxCallable(Object session, AccountKey account, Object unused, int kind) {
        this.session = session;
        this.account = account;
        this.kind = kind;
    }

    /** The third and fifth arguments are not used. */
    public InboxCallable(Object session, AccountKey account, Object unused, int kind, Object unused2) {
        // Delegates to the four-argument constructor, so the fields are assigned in one place.
        this(session, account, unused, kind);
    }
}
