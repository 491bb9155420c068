/*
 * Serves two callers with one class. As a future callback it logs the outcome of a widget's
 * scan-source chain with the elapsed time. As an activity result callback it relays a scan
 * screen's result to a microapp plugin's listener. The two roles use the fields differently: the
 * widget constructor fills all five, while the plugin constructor puts the plugin in state and
 * leaves the rest zero or null. onActivityResult therefore needs an instance built from a plugin,
 * and the log methods only print meaningful ids and times on widget instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestscanfordiwali.RequestScanForDiwaliPlugin;

import android.content.Context;
import android.util.Log;

/**
 * Told the outcome of the scan-source chain started for one Scan QR app widget: it records, for
 * the widget id and the widget event, whether the chain completed and how long after the request
 * it did.
 */
public final class ScanResultCallback implements FutureCallback<Object>, ActivityResultCallback {
    private static final String TAG = "ScanResultCallback";

    public final int appWidgetId;
    /**
     * Wall-clock milliseconds of the request, later subtracted from System.currentTimeMillis when
     * logging.
     */
    public final long requestTimestamp;
    /** The widget's controller (ScanWidgetController). */
    public final Object state;
    /** The widget event the chain was started for (ScanWidgetEvent). */
    public final Object event;
    public final Context context;

    public ScanResultCallback(
            int appWidgetId, long requestTimestamp, Object state, Object event, Context context) {
        this.appWidgetId = appWidgetId;
        this.requestTimestamp = requestTimestamp;
        this.state = state;
        this.event = event;
        this.context = context;
    }

    /**
     * The other use of this name: told the result of the Diwali scan screen that a microapp's scan
     * request ({@link RequestScanForDiwaliPlugin}) opened, which it answers the microapp with.
     */
    public ScanResultCallback(RequestScanForDiwaliPlugin plugin) {
        // A zero id and timestamp and a null event and context mark a plugin-only instance; the
        // plugin goes into state, which onActivityResult casts back.
        this(0, 0L, plugin, null, null);
    }

    /**
     * Answers the scan request with the code read (status 1), or, when the screen closed without
     * one, with the error "Scan cancelled" (status 2).
     */
    @Override
    public void onActivityResult(int resultCode, Intent data, Object request) {
        // Needs state to hold the plugin, as only the plugin constructor sets it; on a widget
        // instance state holds the controller and this cast fails.
        PluginListener listener = ((RequestScanForDiwaliPlugin) state).listener;
        // A null intent is treated the same as an intent without the result extra.
        String code = data == null ? null : data.getStringExtra(MicroappScanDiwaliActivityPeer.EXTRA_SCAN_RESULT);
        // Both conditions must hold. For example, RESULT_OK with code "ABC" sends status 1 with
        // "ABC", while RESULT_OK with no code or RESULT_CANCELED sends status 2.
        if (resultCode == Activity.RESULT_OK && code != null) {
            listener.sendResponse((PluginRequest) request, 1, code);
        } else {
            listener.sendError((PluginRequest) request, 2, "Scan cancelled");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The elapsed time is measured on the wall clock: a request stamped 1000 that finishes at
        // 1450 logs 450 ms, and the event prints through its toString.
        Log.d(TAG, "Widget " + appWidgetId + " " + event + " done after "
                + (System.currentTimeMillis() - requestTimestamp) + " ms: " + result);
    }

    @Override
    public void onFailure(Throwable t) {
        // Logged as a warning with the throwable attached, so its stack trace is kept.
        Log.w(TAG, "Widget " + appWidgetId + " " + event + " failed after "
                + (System.currentTimeMillis() - requestTimestamp) + " ms", t);
    }
}
