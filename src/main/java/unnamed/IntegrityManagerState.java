package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the integrity module manager: the stored manifest entries by key, the directory the
 * module files live in, the event monitor and the provider of inner services.
 */
public final class IntegrityManagerState {
    public final Object monitor;
    public final Object innerProvider;
    private final File baseDir;
    private final Map<Integer, Defaults> entries = new HashMap<>();

    public IntegrityManagerState(File baseDir, Object monitor, Object innerProvider) {
        this.baseDir = baseDir;
        this.monitor = monitor;
        this.innerProvider = innerProvider;
    }

    public File baseDir() {
        return baseDir;
    }

    /** The stored entry under the key, or null. */
    public synchronized Defaults find(int key) {
        return entries.get(key);
    }

    public synchronized void put(int key, Defaults entry) {
        entries.put(key, entry);
    }
}
