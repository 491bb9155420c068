/*
 * Drives one camera through the legacy Camera API for a Flutter camera plugin. initialize creates
 * the preview texture, and openCamera then opens the camera by id and previews into it. The zoom,
 * flash, picture and recording calls act on the open camera and reply cameraClosed while camera is
 * null. Recording lends the camera to a MediaRecorder between unlock and lock. closeCamera frees
 * the recorder and the camera, and dispose also frees the texture.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.view.Surface;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Camera controller on the legacy {@link Camera} API, for devices where the camera2 path is not
 * used. It previews into a Flutter texture, takes JPEG pictures, records video with a
 * {@link MediaRecorder} and reports state changes to the Flutter event sink. Image streams are
 * not available on this API.
 */
@SuppressWarnings("deprecation")
public final class LegacyCameraController implements CameraControl {
    private final Activity activity;
    private final TextureRegistry textureRegistry;
    /**
     * Parsed from the camera name; it picks both the camera to open and the camcorder profile.
     */
    private final int cameraId;
    private TextureRegistry.SurfaceTextureEntry textureEntry;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private int resolutionPreset;
    private PlatformChannel.DeviceOrientation deviceOrientation;
    /** Sink of the camera state events, set while Flutter listens. */
    public EventChannel.EventSink eventSink;

    public LegacyCameraController(Activity activity, TextureRegistry textureRegistry, String cameraName) {
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        // Names are decimal camera ids as getAvailableCameras reports them; any other text throws
        // NumberFormatException here.
        this.cameraId = Integer.parseInt(cameraName);
    }

    /** The cameras of the device: name (the camera id), lens facing and sensor orientation. */
    public static List<Map<String, Object>> getAvailableCameras(Activity activity) {
        List<Map<String, Object>> cameras = new ArrayList<>();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            Map<String, Object> details = new HashMap<>();
            details.put("name", String.valueOf(id));
            // Any facing other than front is reported as back.
            details.put("lensFacing", info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
            details.put("sensorOrientation", info.orientation);
            cameras.add(details);
        }
        return cameras;
    }

    /** Makes the preview texture; {@code resolutionPreset} picks the recording profile quality. */
    public void initialize(BinaryMessenger messenger, int resolutionPreset) {
        this.resolutionPreset = resolutionPreset;
        // openCamera binds the preview to this texture, so initialize has to run first.
        this.textureEntry = textureRegistry.createSurfaceTexture();
    }

    @Override
    public boolean isClosed() {
        return camera == null;
    }

    @Override
    public double getMaxZoom() {
        // A closed camera, or one without zoom, reports 1.0, meaning no zoom.
        if (camera == null) {
            return 1.0;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            return 1.0;
        }
        List<Integer> ratios = params.getZoomRatios();
        // Zoom ratios are in ascending order and in hundredths, so the last one is the maximum:
        // 400 gives 4.0.
        return ratios.get(ratios.size() - 1) / 100.0;
    }

    @Override
    public int getDisplayRotation() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    public void describeCamera(MethodChannel.Result result) {
        Map<String, Object> reply = new HashMap<>();
        // -1 means there is no texture: initialize has not run, or dispose has released it.
        reply.put("textureId", textureEntry == null ? -1L : textureEntry.id());
        if (camera != null) {
            // Reading the preview size needs an open camera, so a closed camera omits width and
            // height.
            Camera.Size size = camera.getParameters().getPreviewSize();
            reply.put("previewWidth", (double) size.width);
            reply.put("previewHeight", (double) size.height);
        }
        reply.put("maxZoom", getMaxZoom());
        result.success(reply);
    }

    @Override
    public void setZoomLevel(MethodChannel.Result result, double zoom) {
        if (camera == null) {
            result.error("cameraClosed", "The camera is not open", null);
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            result.error("zoomNotSupported", "The camera does not support zoom", null);
            return;
        }
        List<Integer> ratios = params.getZoomRatios();
        // The requested factor is turned into hundredths to compare with the ratios. With ratios
        // 100, 150, 200 and 300, a zoom of 1.8 wants 180 and picks index 2, the first ratio at
        // least that high.
        int wanted = (int) Math.round(zoom * 100);
        int index = 0;
        // The loop stops at the last index, so 5.0 on that list picks 300, and anything at or
        // below 1.0 picks index 0.
        while (index < ratios.size() - 1 && ratios.get(index) < wanted) {
            index++;
        }
        params.setZoom(index);
        camera.setParameters(params);
        result.success(null);
    }

    @Override
    public void notifyStateChange(CameraEventType eventType, String message) {
        if (eventSink == null) {
            return;
        }
        // The event map is built on the caller's thread; only its delivery is posted.
        Map<String, Object> event = new HashMap<>();
        event.put("eventType", eventType.value);
        if (message != null) {
            event.put("errorDescription", message);
        }
        // Flutter event sinks are called on the platform main thread, so delivery goes through the
        // UI thread.
        activity.runOnUiThread(() -> {
            // Checked again because the listener may cancel between posting and running.
            if (eventSink != null) {
                eventSink.success(event);
            }
        });
    }

    @Override
    public void closeCamera() {
        if (mediaRecorder != null) {
            // The recorder holds the camera, so it is released first.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // Preview stops before release. Afterwards camera is null, which isClosed and every
            // capture method treat as closed.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void dispose() {
        closeCamera();
        // Only dispose releases the texture, so after it initialize must run again before the
        // camera is reopened.
        if (textureEntry != null) {
            textureEntry.release();
            textureEntry = null;
        }
    }

    @Override
    public void setFlashlight(MethodChannel.Result result, boolean flash) {
        if (camera == null) {
            result.error("cameraClosed", "The camera is not open", null);
            return;
        }
        Camera.Parameters params = camera.getParameters();
        // Torch mode keeps the flash lit continuously rather than firing once per shot.
        params.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(params);
        result.success(null);
    }

    @Override
    public void setDeviceOrientation(PlatformChannel.DeviceOrientation orientation) {
        this.deviceOrientation = orientation;
    }

    @Override
    public void stopOrientationListening() {
        deviceOrientation = null;
    }

    @Override
    public void openCamera(MethodChannel.Result result, PreviewStarter starter) {
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable. That
            // exception, and the one from a missing texture, both reach the catch.
            camera = Camera.open(cameraId);
            camera.setPreviewTexture(textureEntry.surfaceTexture());
            camera.startPreview();
            // The optional starter runs only after preview has started; if it fails, the camera is
            // closed as well.
            if (starter != null) {
                starter.start();
            }
            describeCamera(result);
        } catch (IOException | RuntimeException | android.hardware.camera2.CameraAccessException e) {
            // Closing here releases a half-opened camera, so a failed open leaves the controller
            // closed.
            closeCamera();
            result.error("cameraOpenFailed", e.getMessage(), null);
        }
    }

    @Override
    public void prepareImageStream(MethodChannel.Result result, ImageReader imageReader, ImageProcessor processor) {
        // The legacy API has no ImageReader output, so both stream entry points reply with this
        // error.
        result.error("imageStreamNotSupported", "Image streams need the camera2 API", null);
    }

    @Override
    public void openCameraWithImageStream(MethodChannel.Result result, ImageReader imageReader, ImageProcessor processor, PreviewStarter starter) {
        result.error("imageStreamNotSupported", "Image streams need the camera2 API", null);
    }

    @Override
    public void pauseCamera() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void resumeCamera() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    @Override
    public void startVideoRecording(String path, boolean audio, MethodChannel.Result result) {
        if (camera == null) {
            result.error("cameraClosed", "The camera is not open", null);
            return;
        }
        try {
            // MediaRecorder can use the camera only after this process unlocks it; the catch and
            // stopVideoRecording lock it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            if (audio) {
                // MediaRecorder needs its sources set before the output format or profile.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Presets 2 and above record at the profile's high quality; 0 and 1 record at low
            // quality.
            int quality = resolutionPreset >= 2 ? CamcorderProfile.QUALITY_HIGH : CamcorderProfile.QUALITY_LOW;
            CamcorderProfile profile = CamcorderProfile.get(cameraId, quality);
            if (audio) {
                // setProfile also sets the audio encoding, which needs an audio source. So without
                // audio, the video settings are copied from the profile one by one.
                mediaRecorder.setProfile(profile);
            } else {
                mediaRecorder.setOutputFormat(profile.fileFormat);
                mediaRecorder.setVideoEncoder(profile.videoCodec);
                mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
                mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
                mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            }
            mediaRecorder.setOutputFile(path);
            // MediaRecorder requires the order output file, prepare, start; a failure in any step
            // reaches the catch.
            mediaRecorder.prepare();
            mediaRecorder.start();
            result.success(null);
        } catch (IOException | RuntimeException e) {
            // The recorder is null when unlock or its construction failed, so only an existing
            // recorder is torn down.
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }
            camera.lock();
            result.error("videoRecordingFailed", e.getMessage(), null);
        }
    }

    @Override
    public void stopVideoRecording(MethodChannel.Result result) {
        if (mediaRecorder == null) {
            result.success(null);
            return;
        }
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example right after start.
            mediaRecorder.stop();
            result.success(null);
        } catch (RuntimeException e) {
            result.error("videoRecordingFailed", e.getMessage(), null);
        } finally {
            // Whether or not stop worked, the recorder is freed and the camera relocked, so the
            // next recording starts fresh.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    @Override
    public void takePicture(String path, MethodChannel.Result result) {
        if (camera == null) {
            result.error("cameraClosed", "The camera is not open", null);
            return;
        }
        // Only the JPEG callback is given. It runs later, so the result is answered from inside it
        // with the written path.
        camera.takePicture(null, null, (data, cam) -> {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(data);
                result.success(path);
            } catch (IOException e) {
                result.error("IOError", e.getMessage(), null);
            }
            // The legacy camera stops preview after taking a picture, so preview is restarted
            // whether or not the file was written.
            cam.startPreview();
        });
    }

    @Override
    public void startImageStream(ImageReader imageReader, ImageProcessor processor) {
        // The legacy API has no image reader output; streams are refused in prepareImageStream.
    }

    @Override
    public void stopImageStream(ImageReader imageReader) {
    }
}
