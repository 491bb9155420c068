/*
 * Supplies three thread settings as ClientRegistry values read through the context. Each getter
 * returns the value of its own RefreshingSupplier. Each supplier wraps a ContextLoader built with
 * this provider and its own number, so each setting refreshes independently.
 */
package unnamed;

import android.content.Context;

public final class ThreadSettingsProvider implements ThreadSettingsSupplier {
    public final Context context;
    private final FlagsProvider threadLimitCache;
    private final FlagsProvider threadTimeoutCache;
    private final FlagsProvider threadPriorityCache;

    static {
        GnpLogger.forName("GnpSdk");
    }

    public ThreadSettingsProvider(Context context) {
        this.context = context;
        // The loaders differ only in the number passed with this provider. The pairing of number
        // to field decides what each getter returns, so swapping them swaps the settings.
        ContextLoader loader1 = new ContextLoader(this, 11);
        threadLimitCache = new RefreshingSupplier(loader1);
        ContextLoader loader2 = new ContextLoader(this, 12);
        threadTimeoutCache = new RefreshingSupplier(loader2);
        ContextLoader loader3 = new ContextLoader(this, 13);
        threadPriorityCache = new RefreshingSupplier(loader3);
    }

    @Override
    public final ClientRegistry getThreadLimit() {
        return (ClientRegistry) threadLimitCache.get();
    }

    @Override
    public final ClientRegistry getThreadTimeout() {
        return (ClientRegistry) threadTimeoutCache.get();
    }

    @Override
    public final ClientRegistry getThreadPriority() {
        return (ClientRegistry) threadPriorityCache.get();
    }
}
