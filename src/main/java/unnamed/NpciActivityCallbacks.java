/*
 * Watches every activity's lifecycle but acts only on those whose local class name is in
 * allowedActivities: creation marks the window secure and optionally hides overlays, start hardens
 * the decor view and attaches a FormFocusListener. The listener is always removed from the tracked
 * activity's window before the field moves on; destroy clears both, stop only the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import io.flutter.plugin.common.MethodChannel;

/** Secures the NPCI activities and tracks the current one. */
public final class NpciActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  private static final nno logger =
      nno.h("com/google/nbu/paisa/flutter/plugins/upi/NpciActivityLifecycleCallbacks");

  public final MethodChannel.Result result;
  final boolean hideOverlays;
  Activity activity;
  ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  private final ngx allowedActivities;
  public final PaymentSettings state;

  public NpciActivityCallbacks(
      ngx allowedActivities,
      MethodChannel.Result result,
      PaymentSettings state,
      boolean hideOverlays) {
    this.allowedActivities = allowedActivities;
    this.result = result;
    this.state = state;
    this.hideOverlays = hideOverlays;
  }

  /**
   * Detaches the listener first, because removeLayoutListener needs the tracked activity to reach
   * its window.
   */
  public final void reset() {
    removeLayoutListener();
    activity = null;
  }

  /**
   * Does nothing when no activity is tracked; removal goes through the tracked activity's decor
   * view, so it must run before that field is replaced.
   */
  public final void removeLayoutListener() {
    if (activity != null) {
      Window window = activity.getWindow();
      window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      layoutListener = null;
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (!allowedActivities.contains(activity.getLocalClassName())) {
      return;
    }

    // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    if (hideOverlays && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // setHideOverlayWindows exists from API 31; a SecurityException from it is logged and
      // creation goes on.
      try {
        activity.getWindow().setHideOverlayWindows(true);
      } catch (SecurityException e) {
        logger.c().h(e).i(
                "com/google/nbu/paisa/flutter/plugins/upi/NpciActivityLifecycleCallbacks",
                "onActivityCreated",
                56,
                "NpciActivityLifecycleCallbacks.java")
            .u("Failed to setHideOverlayWindows on %s", activity);
      }
    }
    removeLayoutListener();
    this.activity = activity;
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (activity.equals(this.activity)) {
      removeLayoutListener();
      this.activity = null;
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    if (!allowedActivities.contains(activity.getLocalClassName())) {
      return;
    }

    View decor = activity.getWindow().getDecorView();
    if (hideOverlays) {
      decor.setFilterTouchesWhenObscured(true);
      if (Build.VERSION.SDK_INT >= 34) {
        // 1 is View.ACCESSIBILITY_DATA_SENSITIVE_YES, available from API 34.
        decor.setAccessibilityDataSensitive(1);
      }
    }

    // Order matters: once the field points at the new activity, the old window's listener could no
    // longer be reached.
    removeLayoutListener();
    this.activity = activity;
    layoutListener = new FormFocusListener(activity);
    decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // Only the listener goes; the activity stays tracked until destroyed, reset or replaced by
    // another allowed activity.
    if (activity.equals(this.activity)) {
      removeLayoutListener();
    }
  }
}
