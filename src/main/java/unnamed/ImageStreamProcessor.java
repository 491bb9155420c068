/*
 * Converts each camera frame to NV12, NV21 or JPEG bytes, using the format fixed when the
 * processor was built. It then posts the width, height and bytes to the Flutter event sink on the
 * UI thread. A bad format or a mismatched image is logged and the frame is dropped. The returned
 * future always completes with null.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.Image;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

public final class ImageStreamProcessor implements ImageProcessor {

    public final ImageStreamHandler streamHandler;

    public final Integer jpegQuality;

    public final EventChannel.EventSink eventSink;

    public final String imageFormat;

    public ImageStreamProcessor(ImageStreamHandler streamHandler, String imageFormat, Integer jpegQuality, EventChannel.EventSink eventSink) {
        this.streamHandler = streamHandler;
        this.imageFormat = imageFormat;
        this.jpegQuality = jpegQuality;
        this.eventSink = eventSink;
    }

    @Override
    public final ResultFuture processImage(Object input) {
        EventChannel.EventSink eventSink = this.eventSink;
        CameraPlugin plugin = this.streamHandler.plugin;
        try {
            byte[] result;

            String imageFormat = this.imageFormat;
            // A null format has to be rejected here, because a switch on a null String throws
            // NullPointerException, which the catch below does not handle.
            if (imageFormat == null) {
                throw new IllegalArgumentException("Image format is null!");
            }
            switch (imageFormat) {
                case "imageFormatNv12":
                    // Only this branch checks the format, because the NV12 conversion reads all
                    // three YUV planes directly.
                    if (((Image) input).getFormat() != ImageFormat.YUV_420_888) {
                        throw new IllegalArgumentException("Image does not have YUV_420_888 format.");
                    }
                    result = ParcelWriter.toNv12(((Image) input).getWidth(), ((Image) input).getHeight(),
                            ((Image) input).getPlanes()[0], ((Image) input).getPlanes()[1], ((Image) input).getPlanes()[2]);
                    break;
                case "imageFormatNv21":
                    result = ParcelWriter.toNv21((Image) input);
                    break;
                case "imageFormatJpeg":
                    // A missing quality falls back to 100: null gives 100, while 80 stays 80.
                    int quality = (this.jpegQuality == null ? 100 : this.jpegQuality);
                    result = ParcelWriter.toJpeg((Image) input, quality);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid image format!");
            }
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("imageWidth", ((Image) input).getWidth());
            parameters.put("imageHeight", ((Image) input).getHeight());
            parameters.put("imageBytes", result);
            // Sink events are sent on the UI thread because Flutter requires platform-thread
            // delivery.
            plugin.activity.runOnUiThread(() -> eventSink.success(parameters));
        } catch (IllegalArgumentException e) {
            CameraPlugin.LOG.warning()
                    .withCause(e)
                    .withLogSite("com/google/android/flutter/plugins/camera/CameraPlugin", "handleImageStream", 336, "CameraPlugin.java")
                    .log("%s: %s", "CameraPlugin", "Exception from image processing");
        }
        return FutureUtils.immediate(null);
    }
}
