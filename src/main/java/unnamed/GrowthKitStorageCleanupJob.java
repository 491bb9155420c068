/*
 * Runs as a ChimeJob handler. getUpdates computes a cutoff 30 days before now, asks GrowthKitStore
 * to delete the records older than it, logs the count and always reports SUCCESS. The job keeps no
 * state of its own beyond the store.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import java.util.concurrent.TimeUnit;

/**
 * GrowthKit's storage cleanup ("GK_STORAGE_CLEANUP"): drops the store's records older than the
 * retention period (and logs how many it dropped).
 */
public final class GrowthKitStorageCleanupJob implements ChimeJob.Handler {
    /** How long GrowthKit keeps a record. */
    static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final GrowthKitStore store;

    public GrowthKitStorageCleanupJob(GrowthKitStore store) {
        this.store = store;
    }

    @Override
    public Object getUpdates(Bundle extras) {
        // The extras are not read. The retention is 2,592,000,000 ms, so at now = 3,000,000,000
        // the cutoff is 408,000,000 and only rows recorded below it go. Clock.now() here and in
        // recordFailure share one time base.
        int deleted = store.deleteRecordedBefore(Clock.now().toEpochMilli() - RETENTION_MILLIS);
        Log.i("GnpSdk", "GrowthKit storage cleanup deleted " + deleted + " records");
        return OperationResult.SUCCESS;
    }
}
