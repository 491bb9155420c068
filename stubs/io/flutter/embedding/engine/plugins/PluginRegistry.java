// Stand-in for Flutter's Android embedding (not Flutter's code): an engine's plugins, keyed by class, and the activity they are attached to.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import io.flutter.plugin.common.PluginRegistry.UserLeaveHintListener;
import io.flutter.plugin.common.PluginRegistry.WindowFocusChangedListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * add() attaches a plugin to the engine at once (and to the current activity if it is
 * ActivityAware); a second plugin of the same class is ignored. The activity methods are called
 * by the activity base classes and forward to the listeners registered on the binding.
 */
public final class PluginRegistry {
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private ActivityBinding activityBinding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding pluginBinding) {
        this.pluginBinding = pluginBinding;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        // Only ActivityAware is checked here; Flutter's registry also attaches plugins that are
        // ServiceAware, BroadcastReceiverAware or ContentProviderAware to those components.
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.remove(pluginClass);
        if (plugin == null) {
            return;
        }
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
    }

    public void removeAll() {
        for (Class<? extends FlutterPlugin> c : new ArrayList<>(plugins.keySet())) {
            remove(c);
        }
    }

    // ---- activity side, driven by FlutterActivity / FlutterFragmentActivity ----

    /** Attaches the engine's plugins to activity, detaching a previous activity first. */
    public void attachToActivity(Activity activity) {
        if (activityBinding != null) {
            if (activityBinding.activity == activity) {
                return;
            }
            // Plugins get onDetachedFromActivity even when the activity is only being recreated;
            // this stub never calls the config-change detach and reattach callbacks, which
            // Flutter's registry uses.
            detachFromActivity();
        }
        activityBinding = new ActivityBinding(activity);
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    /** Detaches from whatever activity is attached. */
    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public Activity getAttachedActivity() {
        return activityBinding == null ? null : activityBinding.activity;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (activityBinding != null) {
            for (ActivityResultListener l : new ArrayList<>(activityBinding.activityResult)) {
                handled |= l.onActivityResult(requestCode, resultCode, data);
            }
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        if (activityBinding != null) {
            for (RequestPermissionsResultListener l : new ArrayList<>(activityBinding.permissions)) {
                handled |= l.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        return handled;
    }

    public void onNewIntent(Intent intent) {
        if (activityBinding != null) {
            for (NewIntentListener l : new ArrayList<>(activityBinding.newIntent)) {
                l.onNewIntent(intent);
            }
        }
    }

    public void onUserLeaveHint() {
        if (activityBinding != null) {
            for (UserLeaveHintListener l : new ArrayList<>(activityBinding.userLeaveHint)) {
                l.onUserLeaveHint();
            }
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (activityBinding != null) {
            for (WindowFocusChangedListener l : new ArrayList<>(activityBinding.windowFocus)) {
                l.onWindowFocusChanged(hasFocus);
            }
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (activityBinding != null) {
            for (ActivityPluginBinding.OnSaveInstanceStateListener l : new ArrayList<>(activityBinding.saveState)) {
                l.onSaveInstanceState(bundle);
            }
        }
    }

    public void onRestoreInstanceState(Bundle bundle) {
        if (activityBinding != null) {
            for (ActivityPluginBinding.OnSaveInstanceStateListener l : new ArrayList<>(activityBinding.saveState)) {
                l.onRestoreInstanceState(bundle);
            }
        }
    }

    private static final class ActivityBinding implements ActivityPluginBinding {
        final Activity activity;
        /**
         * These are lists, so a listener added twice runs twice per callback, and one remove drops
         * only one copy; Flutter's binding keeps its listeners in sets.
         */
        final List<RequestPermissionsResultListener> permissions = new ArrayList<>();
        final List<ActivityResultListener> activityResult = new ArrayList<>();
        final List<NewIntentListener> newIntent = new ArrayList<>();
        final List<UserLeaveHintListener> userLeaveHint = new ArrayList<>();
        final List<WindowFocusChangedListener> windowFocus = new ArrayList<>();
        final List<OnSaveInstanceStateListener> saveState = new ArrayList<>();

        ActivityBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public Object getLifecycle() {
            // This is always null in this stub; Flutter's binding returns a non-null reference
            // that wraps the activity's lifecycle.
            return null;
        }

        @Override
        public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissions.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissions.remove(listener);
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            activityResult.add(listener);
        }

        @Override
        public void removeActivityResultListener(ActivityResultListener listener) {
            activityResult.remove(listener);
        }

        @Override
        public void addOnNewIntentListener(NewIntentListener listener) {
            newIntent.add(listener);
        }

        @Override
        public void removeOnNewIntentListener(NewIntentListener listener) {
            newIntent.remove(listener);
        }

        @Override
        public void addOnUserLeaveHintListener(UserLeaveHintListener listener) {
            userLeaveHint.add(listener);
        }

        @Override
        public void removeOnUserLeaveHintListener(UserLeaveHintListener listener) {
            userLeaveHint.remove(listener);
        }

        @Override
        public void addOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
            windowFocus.add(listener);
        }

        @Override
        public void removeOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
            windowFocus.remove(listener);
        }

        @Override
        public void addOnSaveStateListener(OnSaveInstanceStateListener listener) {
            saveState.add(listener);
        }

        @Override
        public void removeOnSaveStateListener(OnSaveInstanceStateListener listener) {
            saveState.remove(listener);
        }
    }
}
