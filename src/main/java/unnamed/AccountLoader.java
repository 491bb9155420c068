package unnamed;

/** Loads the flags of one configuration for one account from a {@link FlagRegistry}. */
public final class AccountLoader {
    public final FlagRegistry registry;
    public final String configName;
    public final String account;
    public final boolean autoCommit;

    public AccountLoader(FlagRegistry registry, String configName, String account, boolean autoCommit) {
        this.registry = registry;
        this.configName = configName;
        this.account = account;
        this.autoCommit = autoCommit;
    }

    /** Starts loading the configuration for {@code accountName}. */
    public nyj load(String accountName) {
        return registry.store().load(configName, accountName, autoCommit);
    }
}
