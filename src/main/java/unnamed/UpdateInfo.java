package unnamed;

/** State of an in-app update: its availability code (3 = an update is in progress) and install status. */
public final class UpdateInfo {
    public final int availability;
    public final int installStatus;
    /** The update flow's intent by update type (0 flexible, 1 immediate); null where not allowed. */
    public final android.app.PendingIntent[] updateIntents = new android.app.PendingIntent[2];
    /** Set once the update intent has been launched: it may be launched only once. */
    public boolean intentUsed;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    /** The intent that starts an update of the given options, or null if none is available or allowed. */
    public android.app.PendingIntent getUpdateIntent(UpdateOptions options) {
        if (availability != 2 || options.updateType < 0 || options.updateType >= updateIntents.length) {
            return null;
        }
        return updateIntents[options.updateType];
    }
}
