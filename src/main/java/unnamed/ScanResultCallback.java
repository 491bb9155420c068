package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Told the outcome of the scan-source chain started for one Scan QR app widget: it records, for
 * the widget id and the widget event, whether the chain completed and how long after the request
 * it did.
 */
public final class ScanResultCallback implements FutureCallback<Object> {
    private static final String TAG = "ScanResultCallback";

    public final int appWidgetId;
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

    @Override
    public void onSuccess(Object result) {
        Log.d(TAG, "Widget " + appWidgetId + " " + event + " done after "
                + (System.currentTimeMillis() - requestTimestamp) + " ms: " + result);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w(TAG, "Widget " + appWidgetId + " " + event + " failed after "
                + (System.currentTimeMillis() - requestTimestamp) + " ms", t);
    }
}
