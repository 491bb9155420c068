/*
 * Declares the camera operations that the plugin calls and Camera2Impl implements: opening with or
 * without an image stream, preview control, recording, still capture, zoom, torch, orientation and
 * teardown. Operations that answer Flutter take a MethodChannel.Result and report success or
 * errors through it; the open and settings methods may also throw CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.MethodChannel;

public interface CameraOperations {
    boolean isClosed();

    double getMaxZoom();

    int getRotationDegrees();

    void close();

    void dispose();

    void setDeviceOrientation(PlatformChannel.DeviceOrientation orientation);

    /**
     * Camera2Impl forwards this call to EnumUtil.openCamera with itself and the result.
     */
    void applyCameraSettings(MethodChannel.Result result) throws CameraAccessException;

    /**
     * Camera2Impl ignores defaultStartAction and supplies its own preview start.
     */
    void openCamera(
            MethodChannel.Result flutterResult,
            StartAction defaultStartAction)
            throws CameraAccessException;

    void setupImageStream(MethodChannel.Result result, ImageReader imageStreamReader, FrameProcessor processor) throws CameraAccessException;

    void openCameraWithImageStream(
            @NonNull MethodChannel.Result flutterResult,
            @NonNull ImageReader imageStreamReader,
            @NonNull FrameProcessor imageProcessor,
            StartAction defaultStartAction
    ) throws CameraAccessException;

    void pausePreview();

    void resumePreview();

    void onCameraStatus(
            CameraState state,
            String errorDescription
    );

    void setZoomLevel(@NonNull MethodChannel.Result result, double zoomLevel);

    /**
     * Camera2Impl throws IllegalStateException if a stream is already running.
     */
    void startPreviewWithImageStream2(@NonNull ImageReader readerSurface, @NonNull FrameProcessor processor);

    void startVideoRecording(
            @NonNull String filePath,
            boolean enableAudio,
            @NonNull MethodChannel.Result result);

    void stopImageStream(@NonNull ImageReader readerSurface);

    void stopVideoRecording(@NonNull MethodChannel.Result result);

    void takePicture(String filePath, @NonNull MethodChannel.Result result);

    void setFlashlight(@NonNull MethodChannel.Result result, boolean flash);

    void stopOrientationTracking();
}
