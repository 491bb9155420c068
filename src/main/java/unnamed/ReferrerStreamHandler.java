/*
 * Bridges a preferences entry to a Flutter event stream. On listen it sends the stored referrer,
 * if there is one, then registers a change listener that forwards each new value of that key. On
 * cancel it unregisters that listener, which does nothing unless onListen ran first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.plugin.common.EventChannel;

/**
 * Streams the app's install referrer to Dart: the one already kept (see
 * {@link InstallReferrerListener}) when Dart starts listening, then each one kept later.
 */
public final class ReferrerStreamHandler implements EventChannel.StreamHandler {
    private final Context context;
    private SharedPreferences preferences;
    /**
     * The listener is kept in a field because SharedPreferences holds change listeners weakly;
     * without this reference it could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ReferrerStreamHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        preferences = context.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE);
        String referrer = preferences.getString(InstallReferrerListener.KEY_REFERRER, null);
        if (referrer != null) {
            events.success(referrer);
        }
        listener = (changed, key) -> {
            if (InstallReferrerListener.KEY_REFERRER.equals(key)) {
                // If the key is removed, getString returns null and null is sent to the sink.
                events.success(changed.getString(key, null));
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onCancel(Object arguments) {
        if (preferences != null && listener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
        // preferences stays set, so a later onListen simply replaces it and registers a new
        // listener.
        listener = null;
    }
}
