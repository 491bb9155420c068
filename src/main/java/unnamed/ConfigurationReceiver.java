/*
 * Reports display rotation changes. On each broadcast it compares the current rotation with the
 * manager's lastRotation. Only when they differ does it fire ORIENTATION_CHANGED through the
 * callback and record the new value.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConfigurationReceiver extends BroadcastReceiver {
  final CameraControl callback;
  final OrientationManager orientationManager;

  public ConfigurationReceiver(OrientationManager orientationManager, CameraControl callback) {
    super();
    this.callback = callback;
    this.orientationManager = orientationManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    OrientationManager manager = this.orientationManager;
    int rotation = manager.getDisplayRotationDegrees();
    // Repeated broadcasts at an unchanged rotation, for example 90 then 90, produce no event.
    if (rotation != manager.lastRotation) {
      CameraEventType eventType = CameraEventType.ORIENTATION_CHANGED;
      this.callback.notifyStateChange(eventType, null);
      this.orientationManager.lastRotation = rotation;
    }

  }
}
