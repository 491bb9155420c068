/*
 * Keeps package versions, experiment ids, flag overrides and committed snapshot tokens as entries
 * in one private preferences file, keyed by a prefix and the package name. Every call wraps its
 * read or write in a PendingTask run on one background thread shared by all instances. Calls
 * therefore finish in the order they were made, so a snapshot asked for after a register sees that
 * version. Snapshots are built from the stored version alone and carry no flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The phenotype configuration client of the app. Registrations, experiment ids and flag
 * overrides are kept in the app's preferences; each call returns a task that completes on a
 * background thread.
 */
public class PhenotypeApi implements PhenotypePackage {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final SharedPreferences prefs;

    public PhenotypeApi(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("phenotype_api", Context.MODE_PRIVATE);
    }

    public PendingTask register(String packageName, int version, String[] srcs, byte[] params) {
        // Only the version is stored, and the task's result is commit's success flag.
        return run(() -> prefs.edit().putInt("version:" + packageName, version).commit());
    }

    public PendingTask registerSync(String packageName, Integer version, String[] srcs, byte[] params, String userId, String snapshotToken) {
        return run(() -> {
            // A null version is stored as 0 and the snapshot is then read back; for example
            // package p, user u and version 3 give the token p:u:3.
            prefs.edit().putInt("version:" + packageName, version == null ? 0 : version).commit();
            return snapshot(packageName, userId);
        });
    }

    public PendingTask unregister(String packageName) {
        return run(() -> prefs.edit().remove("version:" + packageName).commit());
    }

    public PendingTask getConfigurationSnapshot(String packageName, String userId, String snapshotToken) {
        return run(() -> snapshot(packageName, userId));
    }

    /** Commits a snapshot: its package (the token's part before the first ':') keeps it as current. */
    public PendingTask commitToConfiguration(String snapshotToken) {
        String token = String.valueOf(snapshotToken);
        // With no ':' indexOf gives -1, which is clamped to 0, so the package is empty; a null
        // token becomes the text "null" and is stored under "committed:".
        String packageName = token.substring(0, Math.max(0, token.indexOf(':')));
        return run(() -> prefs.edit().putString("committed:" + packageName, token).commit());
    }

    public PendingTask setExternalExperimentIds(Object experimentIds, String namespace, String logSource) {
        return run(() -> prefs.edit().putString("experiments:" + namespace, String.valueOf(experimentIds)).commit());
    }

    public PendingTask setFlagOverride(String packageName, String userId, String flagName, int flagType, String flagValue) {
        // Overrides are keyed per package, user and flag and stored as type and value; for example
        // type 4 with "on" becomes "4:on".
        return run(() -> prefs.edit().putString("override:" + packageName + ":" + userId + ":" + flagName, flagType + ":" + flagValue).commit());
    }

    private ConfigSnapshot snapshot(String packageName, String userId) {
        // A null user becomes empty and an unregistered package reads version 0, giving for
        // example p::0.
        String token = packageName + ":" + (userId == null ? "" : userId) + ":" + prefs.getInt("version:" + packageName, 0);
        List entries = Collections.emptyList();
        return new ConfigSnapshot(token, "", false, new FlagGroup[0], entries);
    }

    private static PendingTask run(Callable work) {
        PendingTask task = new PendingTask(work);
        EXECUTOR.execute(task);
        return task;
    }
}
