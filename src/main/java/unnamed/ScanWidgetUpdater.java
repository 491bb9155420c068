/*
 * Receives the outcome of one placed widget's tap-intent future. On success it builds the widget's
 * remote views, sets the button to send that intent, and pushes the views to the widget manager.
 * On failure it only logs, so the widget keeps whatever views it had.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.apps.nbu.paisa.user.R;

/** Shows one placed scan widget: its button sends the tap intent that the chain read. */
public final class ScanWidgetUpdater implements FutureCallback<Object> {
    private static final String TAG = "ScanWidgetUpdater";

    private final ScanWidgetController state;
    private final ScanWidgetEvent event;
    private final Context context;
    private final int appWidgetId;

    public ScanWidgetUpdater(ScanWidgetController state, ScanWidgetEvent event, Context context, int appWidgetId) {
        this.state = state;
        this.event = event;
        this.context = context;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public void onSuccess(Object tapIntent) {
        // A fresh RemoteViews is built on every update, so nothing from an earlier update carries
        // over.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.scan_qr_widget);
        // Using appWidgetId as the request code keeps one pending intent per widget;
        // UPDATE_CURRENT replaces the extras of an existing one, and IMMUTABLE stops the sender's
        // receiver from altering it.
        views.setOnClickPendingIntent(R.id.scan_qr_widget_button, PendingIntent.getActivity(context, appWidgetId,
                (Intent) tapIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // Replaces the widget's whole view set with these views.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onFailure(Throwable t) {
        // Failures are only logged; no retry is made here.
        Log.w(TAG, "Widget " + appWidgetId + " " + event + " not updated", t);
    }
}
