/*
 * Completes a setZoom Result. A failure posts a "Fail on setting zoom" error carrying the
 * throwable; success posts the requested zoom level and ignores the value received.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

final class ZoomCallback implements jhn {
  final Result result;
  final double zoomLevel;

  public ZoomCallback(Result result, double zoomLevel) {
    this.result = result;
    this.zoomLevel = zoomLevel;
  }

  @Override
  public final void a(Throwable t) {
    CameraController.postError((Result) this.result, "Fail on setting zoom", (Throwable) t);
  }

  @Override
  public final void b(Object value) {
    CameraController.postSuccess((Result) this.result, this.zoomLevel);
  }
}
