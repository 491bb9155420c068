/*
 * Holds one of two kinds of state, chosen by the constructor. The first is the module manager's
 * directory, monitor and inner provider, together with a map from key to entry. The second is a
 * people-autocomplete task's account, autocomplete config, source config and query context. Fields
 * of the kind not chosen are null. The entry map is only reached through synchronized methods, so
 * find sees what put stored on another thread.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the integrity module manager: the stored manifest entries by key, the directory the
 * module files live in, the event monitor and the provider of inner services. For a
 * people-autocomplete task it holds the task's options instead: the account, the autocomplete
 * config, the source config and the query context.
 */
public final class IntegrityManagerState {
    public final Object monitor;
    public final Object innerProvider;
    private final File baseDir;
    /**
     * The map is created for both kinds, so find and put also work on autocomplete state.
     */
    private final Map<Integer, Defaults> entries = new HashMap<>();
    public final AccountData accountData;
    public final AutocompleteConfig config;
    public final SourceConfig sourceConfig;
    public final QueryContext queryContext;

    public IntegrityManagerState(File baseDir, Object monitor, Object innerProvider) {
        this.baseDir = baseDir;
        this.monitor = monitor;
        this.innerProvider = innerProvider;
        this.accountData = null;
        this.config = null;
        this.sourceConfig = null;
        this.queryContext = null;
    }

    /** The options of a people-autocomplete task; the query context may be null. */
    public IntegrityManagerState(AccountData accountData, AutocompleteConfig config, SourceConfig sourceConfig, QueryContext queryContext) {
        this.baseDir = null;
        this.monitor = null;
        this.innerProvider = null;
        this.accountData = accountData;
        this.config = config;
        this.sourceConfig = sourceConfig;
        this.queryContext = queryContext;
    }

    /** The options of a people-autocomplete task without a query context. */
    public static IntegrityManagerState create(AccountData accountData, AutocompleteConfig config, SourceConfig sourceConfig) {
        // Shortcut for the four-argument constructor with a null query context.
        return new IntegrityManagerState(accountData, config, sourceConfig, null);
    }

    /**
     * Null for autocomplete state.
     */
    public File baseDir() {
        return baseDir;
    }

    /** The stored entry under the key, or null. */
    public synchronized Defaults find(int key) {
        // The int key is boxed for the lookup, and an absent key returns null.
        return entries.get(key);
    }

    public synchronized void put(int key, Defaults entry) {
        // A repeated key replaces the earlier entry: after put(1, a) and then put(1, b), find(1)
        // returns b.
        entries.put(key, entry);
    }
}
