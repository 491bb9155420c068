/*
 * Reads ANDROID_ID on the given executor and wraps it in a DeviceIdInfo. getDeviceId returns a
 * future at once, and each call does a fresh read.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Reads this device's id (the Android id of the device and user) in the background. */
public final class DeviceIdProvider {
    private final Context context;
    private final java.util.concurrent.Executor executor;

    public DeviceIdProvider(Context context, java.util.concurrent.Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Future<DeviceIdInfo> getDeviceId() {
        // The read runs on executor, not on the caller's thread; if it fails, the future completes
        // exceptionally instead of this method throwing.
        return CompletableFuture.supplyAsync(
                () -> new DeviceIdInfo(Settings.Secure.getString(
                        context.getContentResolver(), Settings.Secure.ANDROID_ID)),
                executor);
    }
}
