/*
 * Opens Google Help screens by building an intent aimed at the Play services package and queueing
 * it on the activity's help client. Every launch first checks that Play services is installed and
 * enabled; if it is not, the request goes to handleServiceUnavailable, which only logs. This class
 * holds the activity strongly, but the queued call refers to it only through a weak reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.lang.ref.WeakReference;

/**
 * Opens Google Help screens from an activity. Help is a screen of Google Play services: a launch
 * sends the help intent ("com.google.android.gms.googlehelp.HELP" with the GoogleHelp as
 * EXTRA_GOOGLE_HELP) through the activity's help client when Play services is present and enabled
 * ({@link #checkServiceStatus} 0); otherwise {@link #handleServiceUnavailable} tells why nothing
 * opens.
 */
public final class GoogleHelpLauncher {
    public static final String ACTION_HELP = "com.google.android.gms.googlehelp.HELP";
    public static final String EXTRA_GOOGLE_HELP = "EXTRA_GOOGLE_HELP";
    public static final String EXTRA_CONTENT_URL = "EXTRA_HELP_CONTENT_URL";
    public static final String EXTRA_CONTACT_MODE = "EXTRA_CONTACT_MODE";
    public static final String EXTRA_SYMPTOM = "EXTRA_SYMPTOM";
    public static final String EXTRA_LAUNCH_MODE = "EXTRA_LAUNCH_MODE";
    public static final String EXTRA_STARTING_FLOW = "EXTRA_STARTING_FLOW";
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private final Activity activity;
    /** Supplies the activity's {@link HelpClient}. */
    public final Object clientSupplier;

    public GoogleHelpLauncher(Activity activity) {
        this.activity = activity;
        // The supplier is made once per launcher, so every launch asks the same supplier for its
        // client.
        this.clientSupplier = new ClientSupplier(activity);
    }

    /**
     * Whether Google Play services can show help: 0 when it is installed and enabled, 1 when it is
     * missing, 3 when it is disabled.
     */
    public int checkServiceStatus() {
        try {
            // Flags 0 request only the basic application info; a missing package throws
            // NameNotFoundException, which maps to 1.
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(GMS_PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** Opens the help of the request: its content URL, or its contact flow. */
    public void launch(HelpLaunchRequest request) {
        // The request's p0 is the GoogleHelp stored in the intent.
        Intent intent = helpIntent(request.p0);
        if (request.contentUrl != null) {
            intent.putExtra(EXTRA_CONTENT_URL, request.contentUrl);
        }
        // The launch mode is always added, and the contact mode and symptom are added only when it
        // is 1. For example, mode 0 with a URL sends the help, the URL and mode 0.
        intent.putExtra(EXTRA_LAUNCH_MODE, request.launchMode);
        if (request.launchMode == 1) {
            intent.putExtra(EXTRA_CONTACT_MODE, request.contactMode);
            if (request.symptom != null) {
                intent.putExtra(EXTRA_SYMPTOM, request.symptom);
            }
        }
        start(intent);
    }

    /** Opens the help session flow that {@code startingFlow} starts. */
    public void launchFlow(GoogleHelp googleHelp, StartingFlow startingFlow) {
        Intent intent = helpIntent(googleHelp);
        // String.valueOf gives the flow's text form, or "null" for a null flow.
        intent.putExtra(EXTRA_STARTING_FLOW, String.valueOf(startingFlow));
        start(intent);
    }

    /** Tells why help could not be opened: Play services is missing (1) or disabled (3). */
    public void handleServiceUnavailable(int status, GoogleHelp googleHelp) {
        Log.w("GoogleHelpLauncher", "Google Play services is not available (status " + status + "); help is not shown");
    }

    private static Intent helpIntent(GoogleHelp googleHelp) {
        // setPackage limits delivery to Play services, so no other app can resolve the action.
        return new Intent(ACTION_HELP).setPackage(GMS_PACKAGE).putExtra(EXTRA_GOOGLE_HELP, googleHelp);
    }

    private void start(Intent intent) {
        int status = checkServiceStatus();
        if (status != 0) {
            // The status is checked on every launch, not cached, and the GoogleHelp is read back
            // out of the intent for the handler.
            handleServiceUnavailable(status, (GoogleHelp) intent.getParcelableExtra(EXTRA_GOOGLE_HELP));
            return;
        }
        HelpClient client = (HelpClient) ((ClientSupplier) clientSupplier).get();
        // The weak reference keeps the queued call from holding the activity alive.
        HelpLaunchCall call = new HelpLaunchCall(client.callQueue, intent, new WeakReference<>(client.activity));
        client.callQueue.enqueue(call);
        ParcelWriter.trackLaunch(call);
    }
}
