/*
 * Nothing reaches Flutter until install registers this callback on the activity's dispatcher.
 * After that, each back gesture looks up the activity's cached engine and asks its navigation
 * channel to pop a route.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Sends the system back gesture to the Flutter UI on Android 13 and later: the activity's back
 * dispatcher gets a callback that asks the engine's navigator to pop its route.
 */
public final class ModernBackHandler implements OnBackInvokedCallback {
    private final SingleEngineActivity activity;

    public ModernBackHandler(SingleEngineActivity activity) {
        this.activity = activity;
    }

    public void install() {
        // This dispatcher API exists only on API level 33 and later, so install must be called
        // only there.
        activity.getOnBackInvokedDispatcher()
                .registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this);
    }

    @Override
    public void onBackInvoked() {
        // The engine is looked up on every gesture rather than kept here. If the id has no cached
        // engine, the gesture does nothing and the activity is not finished.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(activity.getCachedEngineId());
        if (engine != null) {
            engine.getNavigationChannel().popRoute();
        }
    }
}
