/*
 * Declares the camera operations the plugin drives. Most of them report to Flutter through a
 * MethodChannel.Result instead of a return value. Opening the camera, describing it and preparing
 * a stream may throw CameraAccessException, so callers must catch that and report the failure
 * themselves. The stream methods pair an ImageReader, the source of raw frames, with an
 * ImageProcessor that handles each frame.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.MethodChannel;

public interface CameraControl {

    boolean isClosed();

    double getMaxZoom();

    int getDisplayRotation();

    /**
     * The declared CameraAccessException lets camera2 errors reach the caller instead of being
     * answered through the Result.
     */
    void describeCamera(MethodChannel.Result result)
            throws CameraAccessException;

    void setZoomLevel(MethodChannel.Result result, double zoom);

    void notifyStateChange(CameraEventType eventType, String message);

    void closeCamera();

    void dispose();

    void setFlashlight(MethodChannel.Result result, boolean flash);

    void setDeviceOrientation(PlatformChannel.DeviceOrientation orientation);

    void stopOrientationListening();

    void openCamera(MethodChannel.Result result, PreviewStarter starter)
            throws CameraAccessException;

    void prepareImageStream(MethodChannel.Result result, ImageReader imageReader, ImageProcessor processor)
            throws CameraAccessException;

    void openCameraWithImageStream(MethodChannel.Result result, ImageReader imageReader, ImageProcessor processor, PreviewStarter starter)
            throws CameraAccessException;

    void pauseCamera();

    void resumeCamera();

    void startVideoRecording(String path, boolean audio, MethodChannel.Result result);

    void stopVideoRecording(MethodChannel.Result result);

    void takePicture(String path, MethodChannel.Result result);

    /**
     * There is no Result parameter, so a caller that must report a failure has to catch exceptions
     * itself, as the stream handler does.
     */
    void startImageStream(ImageReader imageReader, ImageProcessor processor);

    void stopImageStream(ImageReader imageReader);
}
