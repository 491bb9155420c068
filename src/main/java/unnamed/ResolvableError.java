/*
 * An unchecked exception carrying the PendingIntent that opens a fix screen.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/** An API failure the user can fix in a screen that {@link #startResolution} opens. */
public class ResolvableError extends RuntimeException {
    private final PendingIntent resolution;

    public ResolvableError(String message, PendingIntent resolution) {
        super(message);
        this.resolution = resolution;
    }

    /** Opens the fixing screen; its result arrives in the activity with {@code requestCode}. */
    public void startResolution(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // A null fill-in intent and zero flags launch the pending intent as built.
        // SendIntentException is thrown if the pending intent can no longer be sent.
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
