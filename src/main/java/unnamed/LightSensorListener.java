/*
 * Copies the first value of each sensor event into the plugin's lightLevel, which onFrame adds to
 * its results; accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class LightSensorListener implements SensorEventListener {
   final CameraStreamPlugin owner;

   public LightSensorListener(CameraStreamPlugin plugin) {
      this.owner = plugin;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      double lightLevel = event.values[0];
      this.owner.lightLevel = lightLevel;
   }
}
