/*
 * Supplies three settings as ClientRegistry values read through the context. Each getter returns
 * the value of its own RefreshingSupplier. Each supplier wraps a ContextLoader built with this
 * provider and its own number, so each setting refreshes independently.
 */
package unnamed;

import android.content.Context;

public final class ChimeSettingsProvider implements ChimeSettingsSource {
    public final Context context;
    private final FlagsProvider throttleCache;
    private final FlagsProvider batchCache;
    private final FlagsProvider retryDelayCache;

    static {
        GnpLogger.forName("GnpSdk");
    }

    public ChimeSettingsProvider(Context context) {
        this.context = context;
        // The loaders differ only in the number passed with this provider. The pairing of number
        // to field decides what each getter returns, so swapping them swaps the settings.
        ContextLoader loader1 = new ContextLoader(this, 8);
        throttleCache = new RefreshingSupplier(loader1);
        ContextLoader loader2 = new ContextLoader(this, 9);
        batchCache = new RefreshingSupplier(loader2);
        ContextLoader loader3 = new ContextLoader(this, 10);
        retryDelayCache = new RefreshingSupplier(loader3);
    }

    @Override
    public final ClientRegistry getThrottleWindow() {
        return (ClientRegistry) throttleCache.get();
    }

    @Override
    public final ClientRegistry getBatchLimit() {
        return (ClientRegistry) batchCache.get();
    }

    @Override
    public final ClientRegistry getRetryDelay() {
        return (ClientRegistry) retryDelayCache.get();
    }
}
