package unnamed;

/** Loads the settings of a notification settings provider from its context. */
public final class ContextLoader {
    final Object p0;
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
}
