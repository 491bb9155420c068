/*
 * Connects a Flutter event channel to the camera image stream. When Dart starts listening, frames
 * from the plugin's shared ImageReader go to an ImageStreamProcessor that writes to that
 * listener's sink. The stored Result reports only a failure to start.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

final class ImageStreamHandler implements EventChannel.StreamHandler {

    final CameraPlugin plugin;
    final String imageFormat;


    final Integer jpegQuality;

    final MethodChannel.Result result;

    public ImageStreamHandler(CameraPlugin plugin, String imageFormat, Integer jpegQuality, MethodChannel.Result result) {
        this.imageFormat = imageFormat;
        this.jpegQuality = jpegQuality;
        this.result = result;
        this.plugin = plugin;
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink sink) {
        // The controller and reader are read only now, so an exception from them goes to
        // handleException.
        try {

            plugin.cameraController.startImageStream(plugin.imageReader, new ImageStreamProcessor(this, imageFormat, jpegQuality, sink));
        } catch (Exception e) {
            CameraPlugin.handleException(e, result);
        }
    }

    /**
     * Left empty, so cancelling does not stop the stream here.
     */
    @Override
    public final void onCancel(Object arguments) {
    }
}
