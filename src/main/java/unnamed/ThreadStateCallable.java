/*
 * Immutable bundle of a session, an account, an update, thread identifiers and an int kind, all
 * stored as passed; it only carries them and has no behaviour of its own.
 */
package unnamed;

/**
 * A request to the notifications session to update the state of threads of an account: the
 * state update and the versioned identifiers of the threads it applies to. The session runs it.
 */
public final class ThreadStateCallable {
    public final Object session;
    public final AccountKey account;
    public final Object update;
    public final Object identifiers;
    public final int kind;

    /** The fifth argument is not used. */
    public ThreadStateCallable(Object session, AccountKey account, Object update, Object identifiers,
            Object unused, int kind) {
        this.session = session;
        this.account = account;
        this.update = update;
        this.identifiers = identifiers;
        this.kind = kind;
    }
}
