/*
 * Immutable request record. The session reads its fields and picks the operation to run by kind.
 */
package unnamed;

/**
 * A request to the notifications session about the notification preferences of an account:
 * read the given preference types (kinds 10 and 11) or apply preference updates (kinds 12 and
 * 13); the even kinds are limited to the current device. The session runs it.
 */
public final class PreferencesCallable {
    public final Object session;
    public final AccountKey account;
    /** The preference types to read, or the updates to apply. */
    public final Object preferences;
    public final int kind;

    /** The fourth argument is not used. */
    public PreferencesCallable(Object session, AccountKey account, Object preferences, Object unused, int kind) {
        this.session = session;
        this.account = account;
        this.preferences = preferences;
        this.kind = kind;
    }

    /** The fourth and sixth arguments are not used. */
    public PreferencesCallable(Object session, AccountKey account, Object preferences, Object unused, int kind,
            Object unused2) {
        this(session, account, preferences, unused, kind);
    }
}
