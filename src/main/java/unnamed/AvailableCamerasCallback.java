/*
 * Passes the camera list from a camera query straight to a Flutter method-channel reply, or
 * reports the failure through CameraXController.reportError with a fixed message.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

final class AvailableCamerasCallback implements CamerasCallback {
    final MethodChannel.Result result;

    public AvailableCamerasCallback(MethodChannel.Result result) {
        this.result = result;
    }


    @Override
    public final void onSuccess(List list) {
        this.result.success(list);
    }

    @Override
    public final void onError(java.lang.Throwable e) {
        CameraXController.reportError(this.result, "Error to get available cameras", e);
    }
}
