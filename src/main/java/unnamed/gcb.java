/*
 * A Callable that returns the config given at construction, but only if a non-null account name
 * was supplied.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Start-up task of a per-account cache: resolves to the app configuration the cache is built
 * on, for the given account.
 */
public final class gcb implements Callable<Object> {
    private final Object config;
    private final String accountName;

    public gcb(Object config, String accountName, int kind, Object marker) {
        this.config = config;
        this.accountName = accountName;
    }

    @Override
    public final Object call() {
        // A null account name fails at call time, not at construction, so the task can be built
        // and submitted before the name is checked.
        if (accountName == null) {
            throw new IllegalStateException("No account for the cache");
        }
        return config;
    }
}
