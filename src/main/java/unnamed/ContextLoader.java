/*
 * Each constructor records a settings provider and a code. get returns the absent value from
 * ClientRegistry.ofNullable(null) for every provider and code.
 */
package unnamed;

/**
 * Loads one setting (by code) of a notification settings provider from its context. The app
 * configures none of these settings, so each loads as absent and the notification library uses its
 * own default.
 */
public final class ContextLoader implements FlagsProvider {
    /**
     * The provider is typed as Object so that one field serves all three provider types.
     */
    final Object p0;
    /**
     * The setting code passed at construction.
     */
    final int p1;

    public ContextLoader(ChimeSettingsProvider arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public ContextLoader(ThreadSettingsProvider arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public ContextLoader(DeviceSettingsProvider arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    /** The setting: an absent {@link ClientRegistry}. */
    @Override
    public Object get() {
        return ClientRegistry.ofNullable(null);
    }
}
