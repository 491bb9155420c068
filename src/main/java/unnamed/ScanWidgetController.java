/*
 * Builds and logs the scan widget's tap. openSource runs tapIntent on an executor the caller
 * supplies and wraps the future it gets back. scanIntent and tapIntent build the intent itself: a
 * view action on the scan link, aimed at the app's own deep-link alias, plus the logging extras.
 * logEvent writes the widget name into a tap-details message and hands the built message to the
 * tap logger chosen by the event's ordinal.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/**
 * The scan widget's logic: logs its events and reads what a tap opens, a scan deep link sent
 * through the app's deep-link entry (InterceptorActivity), with the extras that log the tap.
 */
public final class ScanWidgetController {
    public static final int DEFAULT_MODE = 0;
    /** The deep link that opens the scanner. */
    static final String SCAN_LINK = "gpay://app_action/scan";
    /** The activity alias of InterceptorActivity that takes deep links. */
    static final String DEEP_LINK_ENTRY = "com.google.nbu.paisa.flutter.gpay.app.DeepLinkIntentFilter";
    private static final String LOGGING = "com.google.android.libraries.androidatgoogle.widget.logging.";

    /** Logs a widget event with the tap details the builder holds. */
    public void logEvent(ScanWidgetEvent event, Context context, MessageBuilder builder) {
        // Called before the message is edited in place below; keep that order.
        builder.ensureMutable();
        WidgetTapDetails details = (WidgetTapDetails) builder.message;
        details.widgetName = event.name();
        // The 2 bit of bitField is set on every call together with widgetName, so the two lines
        // must change together.
        details.bitField |= 2;
        // The logger is picked by ordinal, so reordering ScanWidgetEvent changes which logger is
        // used.
        Lists.getTapLogger(context, event.ordinal()).logTap((WidgetTapDetails) builder.build());
    }

    /** Starts reading the widget's tap intent on the executor. */
    public ScanSource openSource(Context context, ExecutorService executor) {
        // The intent is built on the executor's thread, and any failure there surfaces when the
        // future is read.
        return new ScanSourceImpl(executor.submit(() -> tapIntent(context)));
    }

    /** The scan deep link, sent through the app's deep-link entry. */
    public static Intent scanIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SCAN_LINK));
        // An explicit component means only the named alias in this app's own package receives the
        // intent.
        intent.setComponent(new ComponentName(context.getPackageName(), DEEP_LINK_ENTRY));
        return intent;
    }

    /** The intent a tap on the scan widget sends: the scan intent with the extras that log the tap. */
    static Intent tapIntent(Context context) {
        Intent intent = scanIntent(context);
        // The tap extras always name GPAY_SCAN_QR, whatever event was logged; SERVICE_ID is its
        // ordinal, 0 for the only constant.
        intent.putExtra(LOGGING + "WIDGET_NAME", ScanWidgetEvent.GPAY_SCAN_QR.name());
        intent.putExtra(LOGGING + "TAP", "SCAN");
        intent.putExtra(LOGGING + "SERVICE_ID", ScanWidgetEvent.GPAY_SCAN_QR.ordinal());
        // NEW_TASK is needed because the intent is started from outside an activity, through the
        // widget's pending intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
