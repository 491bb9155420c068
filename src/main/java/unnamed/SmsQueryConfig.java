/*
 * Subclasses SmsInboxQuery without new fields; its DEFAULT_INSTANCE hides the parent's, while the
 * inherited a still answers with SmsInboxQuery objects.
 */
package unnamed;

/**
 * The SMS inbox query as the incremental reader names it; it is the same message as
 * {@link SmsInboxQuery} and shares its fields and default.
 */
public final class SmsQueryConfig extends SmsInboxQuery {
    public static final SmsQueryConfig DEFAULT_INSTANCE = new SmsQueryConfig();

    private SmsQueryConfig() {
    }
}
