/*
 * In-app update state: availability and install status are fixed at construction, while the
 * version code, per-type intents and used flag are filled in afterwards; getUpdateIntent picks an
 * intent by update type, and pendingIntentFor builds options to reach the same lookup.
 */
package unnamed;

/** State of an in-app update: its availability code (3 = an update is in progress) and install status. */
public final class UpdateInfo {
    public final int availability;
    /** Same as {@link #availability}. */
    public final int updateAvailability;
    public final int installStatus;
    /** The version code of the available update; 0 when none is available. */
    public long availableVersionCode;
    /** The update flow's intent by update type (0 flexible, 1 immediate); null where not allowed. */
    public final android.app.PendingIntent[] updateIntents = new android.app.PendingIntent[2];
    /** Set once the update intent has been launched: it may be launched only once. */
    public boolean intentUsed;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.updateAvailability = availability;
        this.installStatus = installStatus;
    }

    /** The intent that starts an update of the given options, or null if none is available or allowed. */
    public android.app.PendingIntent getUpdateIntent(UpdateOptions options) {
        // Example: availability 2 with updateType 1 returns updateIntents[1]; updateType 2 or -1,
        // or any availability other than 2, returns null.
        if (availability != 2 || options.updateType < 0 || options.updateType >= updateIntents.length) {
            return null;
        }
        return updateIntents[options.updateType];
    }

    /** Same as {@link #getUpdateIntent}, for options made as {@link UpdateTypeOptions}. */
    public android.app.PendingIntent pendingIntentFor(UpdateTypeOptions options) {
        // Only the update type is carried into the new UpdateOptions before the lookup.
        return getUpdateIntent(UpdateOptions.newBuilder(options.updateType).build());
    }
}
