/*
 * Serves two calls from a context. getNetworkInfo lists the active network's transports and, for
 * Wi-Fi on API 31 and later, its security type. openNetworkSettings launches the system wireless
 * settings. A null context makes either call throw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The network manager's host calls (getNetworkInfo, openNetworkSettings) on the context of
 * AndroidNetworkManagerPlugin: the active network's transports and, on Wi-Fi, its security.
 */
public final class NetworkInfoReader {
    private NetworkInfoReader() {}

    public static NetworkInfo2 getNetworkInfo(Context context) {
        // A missing context fails at once with a clear message instead of a NullPointerException
        // further down.
        if (context == null) {
            throw new IllegalStateException("Plugin is not attached to an engine");
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        // With no active network, capabilities stays null and transports stays empty.
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        List<TransportType> transports = new ArrayList<>();
        // Each matching transport is added, so one network can list several: Wi-Fi under a VPN
        // gives [WIFI, VPN].
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) transports.add(TransportType.WIFI);
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) transports.add(TransportType.CELLULAR);
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) transports.add(TransportType.ETHERNET);
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) transports.add(TransportType.BLUETOOTH);
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) transports.add(TransportType.VPN);
            // UNKNOWN is added only when a network exists but none of the five transports match.
            // With no network at all the list stays empty.
            if (transports.isEmpty()) transports.add(TransportType.UNKNOWN);
        }
        SecurityType security = SecurityType.UNKNOWN;
        // getCurrentSecurityType exists only from API 31, so older devices and non-Wi-Fi networks
        // keep UNKNOWN.
        if (transports.contains(TransportType.WIFI) && Build.VERSION.SDK_INT >= 31) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null) {
                switch (info.getCurrentSecurityType()) {
                    case WifiInfo.SECURITY_TYPE_OPEN:
                        security = SecurityType.OPEN;
                        break;
                    case WifiInfo.SECURITY_TYPE_WEP:
                        security = SecurityType.WEP;
                        break;
                    case WifiInfo.SECURITY_TYPE_PSK:
                        // PSK is reported as WPA2 and SAE as WPA3; every other security type falls
                        // to UNKNOWN.
                        security = SecurityType.WPA2;
                        break;
                    case WifiInfo.SECURITY_TYPE_SAE:
                        security = SecurityType.WPA3;
                        break;
                    default:
                        security = SecurityType.UNKNOWN;
                }
            }
        }
        return new NetworkInfo2(transports, security);
    }

    /** Opens the system's network settings, from the activity when one is attached. */
    public static void openNetworkSettings(Context activity, Context applicationContext) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Prefers the activity and falls back to the application context when no activity is
        // attached.
        Context context = activity != null ? activity : applicationContext;
        if (context == null) {
            throw new IllegalStateException("Plugin is not attached to an engine");
        }
        if (activity == null) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
