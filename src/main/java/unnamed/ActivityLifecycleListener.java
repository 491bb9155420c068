/*
 * Lifecycle callbacks that PushMessagingHandler registers on the application. They keep the
 * handler's inForeground flag in step with activity resume and pause. They also pass a
 * notification click or action, carried by the intent that created a Flutter activity, to the Dart
 * side through the handler's method channel.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterFragmentActivity;

import j$.util.Objects;

/**
 * Listens for activity lifecycle events to:
 *
 * <ul>
 *   <li>Track if the app is in the foreground
 *   <li>Handle chime notifications when they cause the app to open
 * </ul>
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  final PushMessagingHandler handler;

  public ActivityLifecycleListener(PushMessagingHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only Flutter host activities are checked. The chimeThreads bytes from the creating intent
    // are passed as they are (null if the extra is absent) as the argument of onClick or onAction.
    if (activity instanceof FlutterActivity || activity instanceof FlutterFragmentActivity) {
      Intent intent = activity.getIntent();
      if (intent == null) {
        return;
      }
      if (Objects.equals(intent.getAction(), "NOTIFICATION_CLICK")) {
        this.handler.methodChannelHandler.invokeMethod(
            "onClick", intent.getByteArrayExtra("chimeThreads"));
      } else if (Objects.equals(intent.getAction(), "NOTIFICATION_ACTION")) {
        this.handler.methodChannelHandler.invokeMethod(
            "onAction", intent.getByteArrayExtra("chimeThreads"));
      }
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {
    // The flag is set on every resume and cleared on every pause of any activity, so it reflects
    // only the latest transition.
    handler.inForeground = true;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    handler.inForeground = false;
  }

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
