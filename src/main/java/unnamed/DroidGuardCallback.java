/*
 * Completes a pending microapp request through the plugin's callback. checkNotNull requires that
 * callback to be set by the time either outcome arrives, and the request object is cast to
 * Request.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults.GetDroidGuardResultsPlugin;

/** Answers a microapp's DroidGuard request: the results with status 1, a failure with status 2. */
public final class DroidGuardCallback implements RequestFutureCallback<String> {
    private final GetDroidGuardResultsPlugin plugin;

    public DroidGuardCallback(GetDroidGuardResultsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, String results) {
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 1, results);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // Unwraps one level of cause, so a wrapped failure reports the inner message. A null
        // message is sent as the text "null".
        Throwable cause = t.getCause() != null ? t.getCause() : t;
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 2, String.valueOf(cause.getMessage()));
    }
}
