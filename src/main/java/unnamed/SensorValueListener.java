/*
 * Copies the first value of each sensor event into the controller's zoomLevel, widening the float
 * to double; accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class SensorValueListener implements SensorEventListener {

    final QrScannerPlugin controller;
    public SensorValueListener(QrScannerPlugin controller) {
        this.controller = controller;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // An event with an empty values array would throw here.
        double d = sensorEvent.values[0];
        controller.zoomLevel = d;
    }
}
