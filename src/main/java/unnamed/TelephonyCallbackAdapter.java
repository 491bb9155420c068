/*
 * A TelephonyCallback that listens for display-info changes and maps the override network type to
 * one of two codes for the ConnectivityListener.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Reports the network type from the telephony display info: 10 when the display shows 5G
 * (NR advanced or NSA), otherwise 5.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    private final ConnectivityListener listener;

    public TelephonyCallbackAdapter(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // Only NR_NSA and NR_ADVANCED count, so LTE_CA or NONE, for example, give 5.
        boolean fiveG = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // Notifies on every display-info change, even when the code is the same as last time.
        listener.notifyStatus(fiveG ? 10 : 5);
    }
}
