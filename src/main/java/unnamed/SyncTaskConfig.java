package unnamed;

/**
 * Configuration of the background sync notification: its icon and whether the foreground
 * service type must be declared (1 from Android Q, else 0).
 */
public final class SyncTaskConfig {
    public final int iconResId;
    public final int serviceTypeMode;

    public SyncTaskConfig(int iconResId, int serviceTypeMode) {
        this.iconResId = iconResId;
        this.serviceTypeMode = serviceTypeMode;
    }
}
