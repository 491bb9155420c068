/*
 * Supplies three settings as ClientRegistry values read through the context. Each getter returns
 * the value of its own RefreshingSupplier. Each supplier wraps a ContextLoader built with this
 * provider and its own number, so each setting refreshes independently.
 */
package unnamed;

import android.content.Context;

public final class DeviceSettingsProvider implements ChimeSettingsSupplier {
    public final Context context;
    private final FlagsProvider quietHoursCache;
    private final FlagsProvider snoozeCache;
    private final FlagsProvider retryCache;

    static {
        GnpLogger.forName("GnpSdk");
    }

    public DeviceSettingsProvider(Context context) {
        this.context = context;
        // The loaders differ only in the number passed with this provider. The pairing of number
        // to field decides what each getter returns, so swapping them swaps the settings.
        ContextLoader loader1 = new ContextLoader(this, 4);
        quietHoursCache = new RefreshingSupplier(loader1);
        ContextLoader loader2 = new ContextLoader(this, 5);
        snoozeCache = new RefreshingSupplier(loader2);
        ContextLoader loader3 = new ContextLoader(this, 6);
        retryCache = new RefreshingSupplier(loader3);
    }

    @Override
    public final ClientRegistry getQuietHours() {
        return (ClientRegistry) quietHoursCache.get();
    }

    @Override
    public final ClientRegistry getSnoozeDuration() {
        return (ClientRegistry) snoozeCache.get();
    }

    @Override
    public final ClientRegistry getMaxRetries() {
        return (ClientRegistry) retryCache.get();
    }
}
