/*
 * Converts each camera Image into bytes in the format named by format and sends a map of
 * imageWidth, imageHeight and imageBytes to the Flutter event sink. Conversion runs on the calling
 * thread, and only the send is posted to the activity's UI thread, where Flutter expects channel
 * messages. A null or unknown format, or a non-YUV_420_888 image for NV12, throws
 * IllegalArgumentException; that exception is logged and the frame is dropped. Other exceptions
 * are not caught here. For each handled frame, the returned future is already complete with null.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.Image;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

public final class ImageStreamConverter implements FrameProcessor {
    public final StreamContext context;
    public final String format;
    public final Integer jpegQuality;
    public final EventChannel.EventSink eventSink;

    public ImageStreamConverter(
            StreamContext context,
            String format,
            Integer jpegQuality,
            EventChannel.EventSink eventSink) {
        this.context = context;
        this.format = format;
        this.jpegQuality = jpegQuality;
        this.eventSink = eventSink;
    }

    @Override
    public final Future2 process(Object src) {
        EventChannel.EventSink eventSink = this.eventSink;
        PluginContext pluginContext = this.context.pluginContext;
        String imageFormat = this.format;

        try {
            byte[] imageBytes;
            if (imageFormat == null) {
                throw new IllegalArgumentException("Image format is null!");
            }

            switch (imageFormat) {
                case "imageFormatJpeg":
                    Integer jpegQuality = this.jpegQuality;
                    // A null quality means 100, the highest JPEG quality.
                    int destination = jpegQuality == null ? 100 : jpegQuality;
                    imageBytes = EnumUtil.toJpeg((Image) src, destination);
                    break;
                case "imageFormatNv12":
                    // NV12 is assembled directly from the three planes, so the image must be
                    // YUV_420_888; the NV21 path does no check here.
                    if (((Image) src).getFormat() != ImageFormat.YUV_420_888) {
                        throw new IllegalArgumentException("Image does not have YUV_420_888 format.");
                    }
                    imageBytes = EnumUtil.toNv12(((Image) src).getWidth(), ((Image) src).getHeight(),
                            ((Image) src).getPlanes()[0], ((Image) src).getPlanes()[1],
                            ((Image) src).getPlanes()[2]);
                    break;
                case "imageFormatNv21":
                    imageBytes = EnumUtil.toNv21((Image) src);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid image format!");
            }

            Map result = new HashMap();
            result.put("imageWidth", ((Image) src).getWidth());
            result.put("imageHeight", ((Image) src).getHeight());
            result.put("imageBytes", imageBytes);

            // The conversion and the map are built here; only the sink call runs on the UI thread.
            pluginContext.activity.runOnUiThread(
                    new EventRunnable(
                            eventSink,
                            result,
                            3));
        } catch (IllegalArgumentException e) {
            PluginContext.LOGGER.atWarning()
                    .withCause(e)
                    .withLogSite(
                            "com/google/android/flutter/plugins/camera/CameraPlugin",
                            "handleImageStream",
                            336,
                            "CameraPlugin.java")
                    .log("%s: %s", "CameraPlugin", "Exception from image processing");
        }

        return ArrayUtils.immediateFuture(null);
    }
}
