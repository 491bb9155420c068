/*
 * Decorates an ActivityPluginBinding and passes every call straight to the wrapped binding, except
 * new-intent listener registration. Those listeners go into one static map shared by all
 * instances, keyed by the listener's class name, and never reach the wrapped binding, so any code
 * that wants them must read newIntentListeners itself. Because the map is static, a listener
 * outlives the wrapper instance that stored it and stays across the new wrappers created on each
 * attach and reattach until it is removed.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public final class ActivityBindingWrapper implements ActivityPluginBinding {
    /**
     * Raw map from class name string to NewIntentListener, shared process-wide and unsynchronized.
     * Keying by class name keeps at most one listener per class: adding two instances of class A
     * leaves only the later one stored.
     */
    public static final Map newIntentListeners = new HashMap();
    /**
     * The engine's real binding, the target of every call except the new-intent pair.
     */
    private final ActivityPluginBinding binding;

    public ActivityBindingWrapper(ActivityPluginBinding activityPluginBinding) {
        this.binding = activityPluginBinding;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addActivityResultListener(PluginRegistry.ActivityResultListener activityResultListener) {
        this.binding.addActivityResultListener(activityResultListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addOnNewIntentListener(PluginRegistry.NewIntentListener newIntentListener) {
        // A null listener throws NullPointerException, since getClass is called on it.
        newIntentListeners.put(newIntentListener.getClass().getName(), newIntentListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addOnSaveStateListener(ActivityPluginBinding.OnSaveInstanceStateListener onSaveInstanceStateListener) {
        this.binding.addOnSaveStateListener(onSaveInstanceStateListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener userLeaveHintListener) {
        this.binding.addOnUserLeaveHintListener(userLeaveHintListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener windowFocusChangedListener) {
        this.binding.addOnWindowFocusChangedListener(windowFocusChangedListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener requestPermissionsResultListener) {
        this.binding.addRequestPermissionsResultListener(requestPermissionsResultListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final Activity getActivity() {
        // Activity and lifecycle come from the wrapped binding, so they reflect the attach this
        // wrapper was built for.
        return this.binding.getActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final Object getLifecycle() {
        return this.binding.getLifecycle();
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeActivityResultListener(PluginRegistry.ActivityResultListener activityResultListener) {
        this.binding.removeActivityResultListener(activityResultListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeOnNewIntentListener(PluginRegistry.NewIntentListener newIntentListener) {
        // Removes by class name, so it drops whichever listener of that class is stored, even when
        // that is a different instance from the one passed.
        newIntentListeners.remove(newIntentListener.getClass().getName());
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeOnSaveStateListener(ActivityPluginBinding.OnSaveInstanceStateListener onSaveInstanceStateListener) {
        this.binding.removeOnSaveStateListener(onSaveInstanceStateListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener userLeaveHintListener) {
        this.binding.removeOnUserLeaveHintListener(userLeaveHintListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener windowFocusChangedListener) {
        this.binding.removeOnWindowFocusChangedListener(windowFocusChangedListener);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
    public final void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener requestPermissionsResultListener) {
        this.binding.removeRequestPermissionsResultListener(requestPermissionsResultListener);
    }
}
