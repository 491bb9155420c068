/*
 * Checks whether the active network reports the internet capability.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tells whether the device has a usable internet connection. */
public final class NetworkHelper {
    private final Context context;

    public NetworkHelper(Context context) {
        // Keeps only the application context, so the helper does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // False when the manager or the capabilities are missing. True means the network claims
        // internet access, not that access was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
