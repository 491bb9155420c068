package unnamed;

/**
 * Loads the flags of one configuration for one account from a {@link FlagRegistry}; built for
 * the people cache instead, it is the task that deletes the supplied accounts' database files once
 * they are older than its timeout.
 */
public final class AccountLoader extends ExpiringTask {
    public final FlagRegistry registry;
    public final String configName;
    public final String account;
    public final boolean autoCommit;
    private final android.content.Context context;
    private final ValueSupplier accounts;
    private final java.util.concurrent.Executor executor;

    public AccountLoader(FlagRegistry registry, String configName, String account, boolean autoCommit) {
        this.registry = registry;
        this.configName = configName;
        this.account = account;
        this.autoCommit = autoCommit;
        this.context = null;
        this.accounts = null;
        this.executor = null;
    }

    public AccountLoader(android.content.Context context, ValueSupplier accounts,
            java.util.concurrent.Executor executor, Object syncTask, PeopleDatabaseFactory database) {
        this.registry = null;
        this.configName = null;
        this.account = null;
        this.autoCommit = false;
        this.context = context;
        this.accounts = accounts;
        this.executor = executor;
    }

    @Override
    public void expireNow() {
        executor.execute(() -> {
            java.io.File[] files = context.getDatabasePath("people").getParentFile().listFiles();
            if (files == null) {
                return;
            }
            long cutoff = System.currentTimeMillis() - timeoutMillis;
            for (Object owner : (java.util.List<?>) accounts.get()) {
                String name = owner instanceof android.accounts.Account
                        ? ((android.accounts.Account) owner).name : String.valueOf(owner);
                for (java.io.File file : files) {
                    if (file.getName().contains(name) && file.lastModified() < cutoff) {
                        file.delete();
                    }
                }
            }
        });
    }

    /** Starts loading the configuration for {@code accountName}. */
    public nyj load(String accountName) {
        return registry.store().load(configName, accountName, autoCommit);
    }
}
