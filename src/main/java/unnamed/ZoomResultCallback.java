/*
 * Replies to a zoom request with the zoom value given at construction once the Void-returning
 * operation succeeds. On failure it reports "Fail on setting zoom" through
 * CameraXController.reportError.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

final class ZoomResultCallback implements AsyncCallback {
    final MethodChannel.Result result;
    final double zoom;

    public ZoomResultCallback(MethodChannel.Result result, double zoom) {
        this.result = result;
        this.zoom = zoom;
    }

    @Override
    public final void onSuccess(Object o) {
        Void v = (Void) o;
        this.result.success(this.zoom);

    }

    @Override
    public final void onFailure(java.lang.Throwable e) {
        CameraXController.reportError(this.result, "Fail on setting zoom", e);
    }
}
