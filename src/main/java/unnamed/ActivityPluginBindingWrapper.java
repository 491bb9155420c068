package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding.OnSaveInstanceStateListener;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import io.flutter.plugin.common.PluginRegistry.UserLeaveHintListener;
import io.flutter.plugin.common.PluginRegistry.WindowFocusChangedListener;

import java.util.Map;

/**
 * Wraps an ActivityPluginBinding. New-intent listeners are not registered with the wrapped
 * binding; they are kept in a static map keyed by the listener's class name. All other calls are
 * forwarded to the wrapped binding.
 */
public final class ActivityPluginBindingWrapper implements ActivityPluginBinding {
  /**
   * Static and keyed by class name, so the map is shared across all wrappers and a second listener
   * of the same class replaces the first. It is ActivityBindingWrapper's map, which MainActivity reads.
   */
  public static final Map newIntentListeners = ActivityBindingWrapper.newIntentListeners;
  private final ActivityPluginBinding delegate;

  public ActivityPluginBindingWrapper(ActivityPluginBinding delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addActivityResultListener(ActivityResultListener listener) {
    // Every listener type except new-intent listeners is forwarded unchanged to the wrapped
    // binding.
    this.delegate.addActivityResultListener(listener);
  }

  @Override
  public void addOnNewIntentListener(NewIntentListener listener) {
    // The wrapped binding never sees these listeners, so they receive intents only through this
    // map.
    newIntentListeners.put(listener.getClass().getName(), listener);
  }

  @Override
  public void addOnSaveStateListener(OnSaveInstanceStateListener listener) {
    this.delegate.addOnSaveStateListener(listener);
  }

  @Override
  public void addOnUserLeaveHintListener(UserLeaveHintListener listener) {
    this.delegate.addOnUserLeaveHintListener(listener);
  }

  @Override
  public void addOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
    this.delegate.addOnWindowFocusChangedListener(listener);
  }

  @Override
  public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
    this.delegate.addRequestPermissionsResultListener(listener);
  }

  @Override
  public Activity getActivity() {
    return this.delegate.getActivity();
  }

  @Override
  public Object getLifecycle() {

    return this.delegate.getLifecycle();
  }

  @Override
  public void removeActivityResultListener(ActivityResultListener listener) {
    this.delegate.removeActivityResultListener(listener);
  }

  @Override
  public void removeOnNewIntentListener(NewIntentListener listener) {
    // Removes whichever listener of that class is stored, even one added by another instance or
    // wrapper.
    newIntentListeners.remove(listener.getClass().getName());
  }

  @Override
  public void removeOnSaveStateListener(OnSaveInstanceStateListener listener) {
    this.delegate.removeOnSaveStateListener(listener);
  }

  @Override
  public void removeOnUserLeaveHintListener(UserLeaveHintListener listener) {
    this.delegate.removeOnUserLeaveHintListener(listener);
  }

  @Override
  public void removeOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
    this.delegate.removeOnWindowFocusChangedListener(listener);
  }

  @Override
  public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
    this.delegate.removeRequestPermissionsResultListener(listener);
  }
}
