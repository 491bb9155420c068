/*
 * Keeps the UPI flow's current session in an Optional and ends the hosting activity on the flow's
 * outcome: a result event passes its intent back with RESULT_OK, and a failure passes a new intent
 * holding the message with RESULT_FAILED. Sessions from the flow's own event are marked as started
 * here, while the setter also accepts restored ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The logic of the screen that hosts the UPI add-payment-method flow: it keeps the flow's client
 * session (saved with the screen's state), gives the added method back to the caller, and on a
 * failure gives back {@link #RESULT_FAILED} with the flow's message under {@link #EXTRA_ERROR}.
 */
public final class AddFopPeer {
    /**
     * RESULT_FIRST_USER is the platform's first code after the built-in ones, so it cannot clash
     * with RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_FAILED = Activity.RESULT_FIRST_USER;
    public static final String EXTRA_ERROR = "add_fop_error";

    public final Activity activity;
    /** The extension registry the saved session is parsed with. */
    public final Object defaultInstance;
    /** The flow's client session, once it has one. */
    public Optional<SessionMetadata> sessionMetadata = Optional.empty();
    /** Whether the session was started by the flow on this screen (not restored from saved state). */
    public boolean sessionStartedHere;

    public AddFopPeer(Activity activity, Object extensionRegistry) {
        this.activity = activity;
        this.defaultInstance = extensionRegistry;
    }

    /** Keeps the flow's session; {@code startedHere} is false for a session restored from saved state. */
    public void _sessionMetadata(SessionMetadata metadata, boolean startedHere) {
        sessionMetadata = Optional.j(metadata);
        sessionStartedHere = startedHere;
    }

    public void onSession(AddFopEvent event) {
        _sessionMetadata(event.sessionMetadata, true);
    }

    public void onAdded(AddFopResultEvent event) {
        // The flow's own intent is handed back unchanged, so its extras are whatever the flow put
        // there.
        activity.setResult(Activity.RESULT_OK, event.data);
        activity.finish();
    }

    public void onFailed(AddFopErrorEvent event) {
        activity.setResult(RESULT_FAILED, new Intent().putExtra(EXTRA_ERROR, event.message));
        activity.finish();
    }
}
