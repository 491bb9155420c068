/*
 * Passes the result of a plugin's SMS wait to the plugin's callback, and in both outcomes clears
 * the plugin's pending request first.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getsmstokenplugin.GetSmsTokenPlugin;

/**
 * Answers a microapp's SMS token request once the wait ends: the token (status 1) or why none came
 * (status 2); either way the plugin stops listening, so a new request may start.
 */
public final class SmsResponseListener implements ResponseListener {
    private final GetSmsTokenPlugin plugin;

    public SmsResponseListener(GetSmsTokenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object envelope, Object answer) {
        // The request is cleared before the report, so the plugin counts as idle even if the
        // report step fails.
        plugin.pendingRequest = null;
        Checks.checkNotNull(plugin.callback).reportStatus((RequestEnvelope) envelope, 1, (String) answer);
    }

    @Override
    public void onFailure(Object envelope, Throwable t) {
        plugin.pendingRequest = null;
        // A throwable without a message is reported as the text null, via String.valueOf.
        Checks.checkNotNull(plugin.callback).reportStatus((RequestEnvelope) envelope, 2, String.valueOf(t.getMessage()));
    }
}
