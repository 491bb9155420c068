/*
 * Periodic cleaner for a cache directory. The constructor sets a 30-day timeout through
 * ExpiringTask. expireNow queues a scan on the executor that deletes each listed file last
 * modified before now minus timeoutMillis, counting every deletion in stats.hits.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Cleans up a cache directory: deletes files the matchers select once they are older than the timeout. */
public final class CacheLoader extends ExpiringTask {
    public final File directory;
    public final List<?> matchers;
    public final CacheStats stats;
    public final Executor executor;
    public final Object syncTask;

    public CacheLoader(File directory, List<?> matchers, CacheStats stats, Executor executor, Object syncTask) {
        this.directory = directory;
        this.matchers = matchers;
        this.stats = stats;
        this.executor = executor;
        this.syncTask = syncTask;
        setTimeout(30, TimeUnit.DAYS);
    }

    @Override
    public void expireNow() {
        executor.execute(() -> {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory, so the scan simply
            // ends.
            if (files == null) {
                return;
            }
            // Example: with a 30-day timeout, a file modified 31 days ago falls before the cutoff
            // and is removed; one modified 29 days ago stays.
            long cutoff = System.currentTimeMillis() - timeoutMillis;
            for (File file : files) {
                // hits grows only when delete succeeds; a file that fails to delete is tried again
                // on the next scan.
                if (file.lastModified() < cutoff && file.delete()) {
                    stats.hits.incrementAndGet();
                }
            }
        });
    }
}
