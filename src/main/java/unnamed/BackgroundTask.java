/*
 * Runnable that, when run, lists the database directory of a PeopleCacheManager's context and
 * deletes the people-cache databases of that manager's account, except the current one.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Background work of a {@link PeopleCacheManager}. Kind 4 deletes the people-cache databases
 * left by earlier versions of the account's cache, keeping the current database file.
 */
public final class BackgroundTask implements Runnable {
    private final Object owner;
    private final Object argument;
    private final Object name;
    private final int kind;

    public BackgroundTask(Object owner, Object argument, Object name, int kind, char[] unused) {
        this.owner = owner;
        this.argument = argument;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        PeopleCacheManager manager = (PeopleCacheManager) owner;
        Context context = manager.context;
        String current = (String) name;
        // The directory is found from the current database's path, so the scan covers the files
        // next to it; a path with no parent leaves dir null.
        File dir = context.getDatabasePath(current).getParentFile();
        String[] files = dir == null ? null : dir.list();
        // Nothing to delete when there is no directory or it cannot be listed, since File.list
        // returns null then.
        if (files == null) {
            return;
        }
        // Example: account acct gives prefix peopleCache_acct_, which matches
        // peopleCache_acct_3.db but not peopleCache_acct2_1.db.
        String prefix = "peopleCache_" + manager.accountName + "_";
        for (String file : files) {
            // Skipping the current name keeps the live database; names are compared exactly, so
            // this works only when name is a bare file name like those list returns.
            if (file.startsWith(prefix) && file.endsWith(".db") && !file.equals(current)) {
                context.deleteDatabase(file);
            }
        }
    }
}
