/*
 * An immutable value naming whose people cache a handle or session serves; the two factories
 * differ only in whether session settings are attached.
 */
package unnamed;

/**
 * Who a people-cache handle or session works for: the account key, the config (its scopes) and
 * the client settings, plus the session's own settings for a session.
 */
public final class PeopleAccountKey {
    public final String accountKey;
    public final ServiceConfig2 config;
    public final ClientSettings settings;
    /** The session's settings, or null for the manager's own handle. */
    public final Object sessionSettings;

    private PeopleAccountKey(String accountKey, ServiceConfig2 config, ClientSettings settings, Object sessionSettings) {
        // getClass() on a null reference throws NullPointerException, so a null account key or
        // config fails here, while null settings and null session settings are accepted.
        accountKey.getClass();
        config.getClass();
        this.accountKey = accountKey;
        this.config = config;
        this.settings = settings;
        this.sessionSettings = sessionSettings;
    }

    /** The key of a manager's handle on the account. */
    public static PeopleAccountKey create(String accountKey, ServiceConfig2 config, ClientSettings settings) {
        // Passes null session settings, which is what marks a manager's handle apart from a
        // session.
        return new PeopleAccountKey(accountKey, config, settings, null);
    }

    /** The key of a session on the account, with the session's settings. */
    public static PeopleAccountKey forSession(String accountKey, ServiceConfig2 config, ClientSettings settings, Object sessionSettings) {
        return new PeopleAccountKey(accountKey, config, settings, sessionSettings);
    }
}
