/*
 * Drives one Android camera2 device for a Flutter camera plugin. It renders the preview into a
 * Flutter texture, streams frames to a FrameProcessor, records video with MediaRecorder and
 * captures JPEG stills. The expected order is: construct, initialize (texture, characteristics,
 * sizes, orientation tracking), open asynchronously through CameraStateCallback on a background
 * handler, use the session operations, and finally dispose. Every capture session is built by
 * createCaptureSession around the texture surface plus one extra surface. sessionLock guards the
 * session, request builder and cameraState, which Flutter calls, camera callbacks and activity
 * lifecycle callbacks all share; the lifecycle callbacks pause, close or rebuild the session as
 * the activity stops and starts.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Camera2Impl implements Application.ActivityLifecycleCallbacks, CameraOperations {

  public static final Logger2 LOGGER =
      Logger2.forClassName("com/google/android/flutter/plugins/camera/Camera2Impl");
  /**
   * Set as the last step of initialize, so later calls return without creating a second texture.
   */
  private boolean initialized;
  private final Activity activity;
  private final String cameraId;
  public TextureRegistry textureRegistry;
  /**
   * Cleared each time an image stream starts and shared with the ImageSaver listener created
   * there.
   */
  public AtomicBoolean processingImage;
  private CameraManager cameraManager;
  protected CameraDevice cameraDevice;
  protected Handler backgroundHandler;
  public TextureRegistry.SurfaceTextureEntry textureEntry;
  /**
   * Still-capture reader: startPreview2 adds its surface to each plain preview session,
   * takePicture captures into it, and close releases it.
   */
  protected ImageReader imageReader;
  /**
   * Set when an image stream starts and cleared by stopImageStream; onActivityStopped reads it to
   * decide whether to pause the session rather than close it.
   */
  protected Handler imageStreamHandler;
  /**
   * Builder of the current session's repeating request. setZoomLevel and setFlashlight edit it in
   * place and rebuild, so a zoom crop and a torch mode both persist until the next
   * createCaptureSession replaces the builder.
   */
  public CaptureRequest.Builder requestBuilder;
  private CameraCharacteristics characteristics;
  public Size previewSize;
  private OrientationTracker orientationTracker;
  protected CameraCaptureSession captureSession;
  /**
   * Repeating request that resumePreview restarts; closeCaptureSession clears it together with the
   * session.
   */
  public CaptureRequest previewRequest;
  /**
   * Set when a disconnect arrives while the activity is paused, and cleared once onActivityResumed
   * has reported it.
   */
  private boolean pendingDisconnect = false;
  /**
   * True at first: the camera is opened while the activity is in front, after its onResume, which
   * the lifecycle callbacks registered at the open never see.
   */
  private boolean activityResumed = true;
  private CamcorderProfile camcorderProfile;
  /**
   * 4 means no session: it is the initial value and closeCaptureSession resets to it. pausePreview
   * moves 1 to 2, onActivityStopped sets 3 while an image stream is paused, and resumePreview
   * moves 2 or 3 back to 1.
   */
  public int cameraState = 4;
  /**
   * True from a successful startVideoRecording until stopVideoRecording or onActivityStopped ends
   * the recording.
   */
  protected boolean recording;
  public MediaRecorder mediaRecorder;
  /**
   * When both locks are held, sessionLock is taken first, as in startPreviewWithImageStream2.
   */
  public final Object imageStreamLock = new Object();
  public final Object sessionLock = new Object();
  /** Same lock as {@link #sessionLock}. */
  public final Object stateLock = sessionLock;
  public EventChannel.EventSink eventSink;

  public Camera2Impl(
      @NonNull final Activity activity,
      @NonNull final TextureRegistry textureRegistry,
      @NonNull final String cameraId) {
    // Checked explicitly because @NonNull is not enforced at runtime. The constructor only stores
    // references and opens nothing; initialize does the setup.
    if (activity == null) {
      throw new IllegalStateException("No activity available!");
    }
    this.activity = activity;
    this.cameraId = cameraId;
    this.processingImage = new AtomicBoolean(false);
    this.textureRegistry = textureRegistry;
  }

  /**
   * Callers already hold sessionLock, and Java monitors are reentrant. cameraState becomes 4 even
   * when no session exists, which onActivityStarted reads as a request to rebuild the preview.
   */
  private void closeCaptureSession() {
    synchronized (this.sessionLock) {
      if (this.captureSession != null) {
        this.captureSession.close();
        this.captureSession = null;
        this.previewRequest = null;
      }

      this.cameraState = 4;
    }
  }

  /**
   * Builds one map per camera id holding its name, sensor orientation, YUV_420_888 output support,
   * hardware level, capability array and lens facing. It needs no initialized instance.
   */
  public static List getAvailableCameras(Activity activity) throws CameraAccessException {
    CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    String[] cameraNames = manager.getCameraIdList();
    List cameras = new ArrayList();

    for (String cameraName : cameraNames) {
      HashMap details = new HashMap();
      CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraName);
      details.put("cameraName", cameraName);
      int sensorOrientation = (Integer) characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
      details.put("sensorOrientation", sensorOrientation);
      StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      boolean yuvImagesAreSupported;
      // Without a stream configuration map, the flag is reported as false rather than left out.
      if (streamConfigurationMap != null) {
        yuvImagesAreSupported = streamConfigurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888);
        details.put("isYuv420888Supported", yuvImagesAreSupported);
      } else {
        details.put("isYuv420888Supported", false);
      }

      details.put("infoSupportedHardwareLevel", characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
      details.put("availableCapabilities", characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES));
      // Any other value leaves "lensFacing" absent from the map.
      switch ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)) {
        case CameraCharacteristics.LENS_FACING_FRONT:
          details.put("lensFacing", "front");
          break;
        case CameraCharacteristics.LENS_FACING_BACK:
          details.put("lensFacing", "back");
          break;
        case CameraCharacteristics.LENS_FACING_EXTERNAL:
          details.put("lensFacing", "external");
      }

      cameras.add(details);
    }

    return cameras;
  }

  @Override
  public final boolean isClosed() {
    return this.cameraDevice == null;
  }

  /**
   * Must run before any open or session method, because it supplies the texture, characteristics,
   * previewSize and camcorderProfile those methods read. The first step runs on the UI thread and
   * blocks the caller until it finishes; a failure there is logged and rethrown as
   * RuntimeException.
   */
  public final void initialize(
      @NonNull BinaryMessenger messenger,
      int maxResolution) throws CameraAccessException {
    if (!this.initialized) {
      try {
        CameraUtils.runOnUiThreadAndWait(
            this.activity,
            new EventRunnable(
                this,
                messenger,
                2));
      } catch (Exception e) {
        LOGGER.atSevere()
            .withCause(e)
            .withLogSite(
                "com/google/android/flutter/plugins/camera/Camera2Impl",
                "init",
                138,
                "Camera2Impl.java")
            .log("%s: %s", "flutterCamera", "Unable to initialize Camera2!");
        throw new RuntimeException(e);
      }
      // The registry is used only for this one texture, and the reference is dropped afterwards.
      this.textureEntry = this.textureRegistry.createSurfaceTexture();
      this.textureRegistry = null;
      this.cameraManager = (CameraManager) this.activity.getSystemService(Context.CAMERA_SERVICE);
      this.captureSession = null;
      this.characteristics = this.cameraManager.getCameraCharacteristics(this.cameraId);
      // Registered here and unregistered only in dispose.
      this.orientationTracker = new OrientationTracker(this.activity, this);
      this.orientationTracker.register();
      // Both are chosen from the camera id and maxResolution. previewSize sizes the texture buffer
      // in each session, and camcorderProfile supplies every MediaRecorder setting.
      this.previewSize = CameraUtils.getPreviewSize(this.cameraId, maxResolution);
      this.camcorderProfile = CameraUtils.getCamcorderProfile(this.cameraId, maxResolution);
      this.initialized = true;
    }

  }

  @Override
  public final double getMaxZoom() {
    Float maxZoom = this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    return (double) maxZoom;
  }

  /**
   * Adds the device orientation, negated for a front lens, to the sensor orientation and wraps the
   * sum into 0..359. An explicitly set deviceOrientation takes precedence over the tracker's
   * measured degrees. Example: a back lens with sensor 90 and ordinal 3 gives 270 + 90 = 360,
   * which wraps to 0; a front lens with sensor 270 and ordinal 2 gives -90 + 270 = 180.
   */
  public final int getImageRotation() {
    int lensFacing = (Integer) this.characteristics.get(CameraCharacteristics.LENS_FACING);
    OrientationTracker tracker = this.orientationTracker;
    int sensorOrientation = (Integer) this.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
    int deviceOrientationValue;
    if (tracker.deviceOrientation == null) {
      // -1 means the device orientation is not known yet.
      deviceOrientationValue = tracker.orientationDegrees;
      if (deviceOrientationValue == -1) {
        deviceOrientationValue = 0;
      } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
        deviceOrientationValue = -deviceOrientationValue;
      }
    } else {
      // Ordinals 0 through 3 map to 0, 180, 90 and 270 degrees; any other ordinal also gives 0.
      switch (tracker.deviceOrientation.ordinal()) {
        case 1:
          deviceOrientationValue = 180;
          break;
        case 2:
          deviceOrientationValue = 90;
          break;
        case 3:
          deviceOrientationValue = 270;
          break;
        default:
          deviceOrientationValue = 0;
      }
      if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
        deviceOrientationValue = -deviceOrientationValue;
      }
    }
    int imageOrientation = deviceOrientationValue + sensorOrientation;

    // Loops are used instead of % so that negative sums from a front lens also land in range: -90
    // becomes 270.
    while (imageOrientation < 0) {
      imageOrientation += 360;
    }

    while (imageOrientation >= 360) {
      imageOrientation -= 360;
    }

    return imageOrientation;
  }

  @Override
  public final int getRotationDegrees() {
    return this.orientationTracker.getDisplayRotationDegrees();
  }

  @Override
  public final void close() {
    synchronized (this.sessionLock) {
      this.closeCaptureSession();
      if (this.cameraDevice != null) {
        this.cameraDevice.close();
        this.cameraDevice = null;
      }

      if (this.imageReader != null) {
        this.imageReader.close();
        this.imageReader = null;
      }

      if (this.mediaRecorder != null) {
        this.mediaRecorder.reset();
        this.mediaRecorder.release();
        this.mediaRecorder = null;
      }

      if (this.backgroundHandler != null) {
        CameraUtils.stopHandler(this.backgroundHandler);
      }
    }
  }

  /**
   * Replaces any current session. The Flutter texture surface is always the first target. Extra
   * surfaces are always added to the session, but they become repeating targets only when
   * templateType is not TEMPLATE_PREVIEW. In a plain preview the still-capture reader is
   * configured but only receives frames when takePicture targets it. Checked exceptions leave
   * through sneakyThrow undeclared.
   */
  protected final void createCaptureSession(
      int templateType,
      @Nullable Runnable onSuccessCallback,
      @NonNull Surface... surfaces) {
    try {
      synchronized (this.sessionLock) {
        // Closing first resets cameraState to 4 and drops the old previewRequest.
        this.closeCaptureSession();
        if (this.cameraDevice == null) {
          throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "The camera was closed before creating capture session.");
        } else {
          // A fresh builder for each session, so zoom and torch settings from the previous session
          // are not carried over.
          this.requestBuilder = this.cameraDevice.createCaptureRequest(templateType);
          SurfaceTexture surfaceTexture = this.textureEntry.surfaceTexture();
          // The buffer size must be set before the Surface is created, because camera2 takes the
          // stream size from a SurfaceTexture's default buffer size.
          surfaceTexture.setDefaultBufferSize(
              this.previewSize.getWidth(),
              this.previewSize.getHeight());
          Surface flutterSurface = new Surface(surfaceTexture);
          this.requestBuilder.addTarget(flutterSurface);
          List<Surface> remainingSurfaces = Arrays.asList(surfaces);
          if (templateType != CameraDevice.TEMPLATE_PREVIEW) {
            for (Surface surface : remainingSurfaces) {
              this.requestBuilder.addTarget(surface);
            }
          }

          SessionStateCallback stateCallback =
              new SessionStateCallback(
                  this,
                  onSuccessCallback);
          List<Surface> sessionSurfaces = new ArrayList<>();
          sessionSurfaces.add(flutterSurface);
          sessionSurfaces.addAll(remainingSurfaces);
          // Creation is asynchronous: stateCallback hears the outcome on backgroundHandler, so the
          // new session is not usable yet when this method returns.
          this.cameraDevice.createCaptureSession(sessionSurfaces, stateCallback, this.backgroundHandler);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void dispose() {
    this.close();

    try {
      CameraUtils.runOnUiThreadAndWait(
          this.activity,
          new ArgRunnable(
              this,
              15));
    } catch (Exception e) {
      LOGGER.atSevere()
          .withCause(e)
          .withLogSite(
              "com/google/android/flutter/plugins/camera/Camera2Impl",
              "dispose",
              690,
              "Camera2Impl.java")
          .log("%s: %s", "flutterCamera", "Unable to release flutterTexture!");
      throw new RuntimeException(e);
    }

    this.orientationTracker.unregister();
    this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public final void setDeviceOrientation(PlatformChannel.DeviceOrientation orientation) {
    this.orientationTracker.deviceOrientation = orientation;
  }

  /**
   * Reports DISCONNECTED at once while the activity is resumed; otherwise onActivityResumed
   * reports it later. Several disconnects during one pause produce a single report.
   */
  public final void notifyDisconnected() {
    if (this.activityResumed) {
      this.onCameraStatus(
          CameraState.DISCONNECTED,
          null);
    } else {
      this.pendingDisconnect = true;
    }
  }

  @Override
  public final void applyCameraSettings(@NonNull MethodChannel.Result result) throws CameraAccessException {
    EnumUtil.openCamera(this, result);
  }

  @Override
  public final void openCamera(
      MethodChannel.Result flutterResult,
      // unused parameter
      StartAction defaultStartAction) throws CameraAccessException {
    // The passed StartAction is replaced: a plain open always starts a preview session through
    // startPreview2.
    StartAction startAction = this::startPreview2;
    this.openCameraDevice(
        flutterResult,
        startAction);
  }

  final void openCameraDevice(
      MethodChannel.Result flutterResult,
      StartAction startAction) throws CameraAccessException {
    // Each open starts a new background thread. Camera, session and still-capture callbacks run on
    // it, and close stops it.
    this.backgroundHandler = CameraUtils.newHandler("cameraBackground");
    // Registered on each open and removed in dispose; these callbacks pause and restore the
    // session along with the activity.
    this.activity.getApplication().registerActivityLifecycleCallbacks(this);
    CameraDevice.StateCallback stateCallback =
        new CameraStateCallback(
            this,
            startAction,
            flutterResult);
    // flutterResult is handed to the callback instead of being answered here, because opening
    // completes later.
    this.cameraManager.openCamera(
        this.cameraId,
        stateCallback,
        this.backgroundHandler);
  }

  @Override
  public final void setupImageStream(
      @NonNull MethodChannel.Result result,
      @NonNull ImageReader imageStreamReader,
      @NonNull FrameProcessor processor) throws CameraAccessException {
    EnumUtil.openCameraWithImageStream(this, result, imageStreamReader, processor);
  }

  @Override
  public final void openCameraWithImageStream(
      @NonNull MethodChannel.Result flutterResult,
      @NonNull ImageReader imageStreamReader,
      @NonNull FrameProcessor imageProcessor,
      // unused parameter
      StartAction defaultStartAction
  ) throws CameraAccessException {
    // As in openCamera, the passed StartAction is replaced, here by one that starts a stream
    // session with the given reader and processor.
    StartAction startAction =
        ()
            -> this.startPreviewWithImageStream2(
                imageStreamReader,
                imageProcessor);
    this.openCameraDevice(
        flutterResult,
        startAction);
  }

  @Override
  public final void pausePreview() {
    synchronized (this.sessionLock) {
      if (this.captureSession != null && this.cameraState == 1) {
        try {
          this.captureSession.stopRepeating();
          this.cameraState = 2;
        } catch (CameraAccessException | IllegalStateException e) {
          LOGGER.atWarning()
              .withCause(e)
              .withLogSite(
                  "com/google/android/flutter/plugins/camera/Camera2Impl",
                  "pauseCamera",
                  919,
                  "Camera2Impl.java")
              .log("%s: %s", "flutterCamera", "Camera exception while pausing camera");
        }

      }
    }
  }

  @Override
  public final void onActivityCreated(
      // unused parameter
      Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Closes only for the activity this camera was created with, and only if the camera is still
    // open.
    if (!this.isClosed() && activity == this.activity) {
      this.close();
    }

  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if (activity == this.activity) {
      this.activityResumed = false;
    }

  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (activity == this.activity) {
      this.activityResumed = true;
      if (this.pendingDisconnect) {
        this.onCameraStatus(
            CameraState.DISCONNECTED,
            null);
        this.pendingDisconnect = false;
      }
    }

  }

  @Override
  public final void onActivitySaveInstanceState(
      // unused parameter
      Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    if (activity == this.activity) {
      synchronized (this.sessionLock) {
        if (!this.isClosed()) {
          switch (this.cameraState - 1) {
            case 2:
              this.resumePreview();
              break;
            case 3:
              try {
                // createCaptureSession rethrows CameraAccessException without declaring it
                if (false) {
                  throw (CameraAccessException) null;
                }
                this.startPreview2();
              } catch (CameraAccessException e) {
                LOGGER.atWarning()
                    .withCause(e)
                    .withLogSite(
                        "com/google/android/flutter/plugins/camera/Camera2Impl",
                        "onActivityStarted",
                        836,
                        "Camera2Impl.java")
                    .log("%s: %s", "flutterCamera", "Camera exception while starting preview");
              }
          }
        }

      }
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    if (activity == this.activity) {
      synchronized (this.sessionLock) {
        if (!this.isClosed()) {
          // An interrupted recording is finished, not resumed. The recorder is stopped and reset
          // for reuse, Flutter is told through RECORDING_INTERRUPTED, and the session is closed so
          // onActivityStarted rebuilds a plain preview.
          if (this.recording) {
            this.recording = false;
            this.mediaRecorder.stop();
            this.mediaRecorder.reset();
            this.onCameraStatus(
                CameraState.RECORDING_INTERRUPTED,
                null);
            this.closeCaptureSession();
          } else if (this.imageStreamHandler != null) {
            // With an image stream, the session is kept and only paused. State 3 overwrites the 2
            // set by pausePreview so that onActivityStarted resumes the stream; a stream session
            // not in state 1 is left as it is.
            if (this.cameraState == 1) {
              this.pausePreview();
              this.cameraState = 3;
            }
          } else {
            // Any other session is closed, leaving state 4.
            this.closeCaptureSession();
          }
        }

      }
    }
  }

  @Override
  public final void resumePreview() {
    if (this.captureSession == null) {
      throw new IllegalStateException("No capture session. Camera might not be started.");
    } else {
      synchronized (this.sessionLock) {
        if (this.cameraState == 3 || this.cameraState == 2) {
          try {
            this.captureSession.setRepeatingRequest(this.previewRequest, null, null);
            this.cameraState = 1;
          } catch (CameraAccessException e) {
            LOGGER.atWarning()
                .withCause(e)
                .withLogSite(
                    "com/google/android/flutter/plugins/camera/Camera2Impl",
                    "resumeCamera",
                    903,
                    "Camera2Impl.java")
                .log("%s: %s", "flutterCamera", "Camera exception while resuming camera");
          }
        }

      }
    }
  }

  /** Same as {@link #onCameraStatus}. */
  public final void reportState(CameraState state, String errorDescription) {
    onCameraStatus(state, errorDescription);
  }

  @Override
  public final void onCameraStatus(
      CameraState state,
      String errorDescription) {
    CameraStatusRunnable runnable =
        new CameraStatusRunnable(
            this,
            state,
            errorDescription,
            4,
            null);
    this.activity.runOnUiThread(runnable);
  }

  @Override
  public final void setZoomLevel(@NonNull MethodChannel.Result result, double zoomLevel) {

    synchronized (this.sessionLock) {
      if (this.requestBuilder != null && this.captureSession != null) {
        try {
          Rect boundaries = this.characteristics
              .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
          double zoomScaleFactor =
              Math.max(
                  1.0D,
                  Math.min(
                      zoomLevel,
                      (double) this.characteristics
                          .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)));
          int cropWidth = (int) ((double) boundaries.width() / zoomScaleFactor);
          int cropHeight = (int) ((double) boundaries.height() / zoomScaleFactor);
          int left = (boundaries.width() - cropWidth) / 2;
          int top = (boundaries.height() - cropHeight) / 2;
          Rect zoomRect = new Rect(left, top,
              left + cropWidth,
              top + cropHeight);

          this.requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
          // Rebuilding from the shared builder keeps any torch mode set earlier.
          this.captureSession.setRepeatingRequest(this.requestBuilder.build(), null, null);
          result.success(zoomScaleFactor);
        } catch (CameraAccessException | IllegalStateException e) {
          result.error("Unable to set camera zoom", e.getMessage(), null);
        }

      } else {
        result.error("Unable to set camera zoom", "No capture session. Camera might not be started.", null);
      }
    }
  }

  /**
   * Replaces the current session with a TEMPLATE_PREVIEW one and throws IllegalStateException once
   * the device is closed. Used both to open a plain preview and to return to one after streaming
   * or recording.
   */
  public final void startPreview2() {
    synchronized (this.sessionLock) {
      if (this.isClosed()) {
        throw new IllegalStateException("startPreview() is called when camera is already closed");
      } else {
        // The reader surface joins the session but is not a repeating target under TEMPLATE_PREVIEW;
        // takePicture captures into it. Requires imageReader to be set.
        this.createCaptureSession(
            CameraDevice.TEMPLATE_PREVIEW,
            null,
            this.imageReader.getSurface());
      }
    }
  }

  @Override
  public final void startPreviewWithImageStream2(@NonNull ImageReader readerSurface, @NonNull FrameProcessor processor) {
    synchronized (this.sessionLock) {
      if (this.isClosed()) {
        throw new IllegalStateException(
            "startPreviewWithImageStream() is called when camera is already closed");
      } else {
        synchronized (this.imageStreamLock) {
          if (this.imageStreamHandler != null) {
            throw new IllegalStateException("Stop existing image stream first before opening a new one");
          }
          this.createCaptureSession(
              CameraDevice.TEMPLATE_RECORD,
              null,
              readerSurface.getSurface());
          // The listener runs on a dedicated thread, and processingImage is cleared before the
          // listener is attached.
          this.imageStreamHandler = CameraUtils.newHandler("imageStreamThread");
          this.processingImage.set(false);
          ImageSaver listener = new ImageSaver(this, processor, 0);
          readerSurface.setOnImageAvailableListener(
              listener,
              this.imageStreamHandler);
        }
      }
    }
  }

  @Override
  public final void startVideoRecording(
      @NonNull String filePath,
      boolean enableAudio,
      @NonNull MethodChannel.Result result) {

    synchronized (this.sessionLock) {
      if (this.isClosed()) {
        result.error(
            "videoRecordingFailed",
            "Camera is closed.",
            null);
      } else if (new File(filePath).exists()) {
        result.error(
            "fileExists",
            "File at path '" + filePath + "' already exists.",
            null);
      } else {
        try {
          // createCaptureSession rethrows CameraAccessException without declaring it
          if (false) {
            throw (CameraAccessException) null;
          }
          synchronized (this.sessionLock) {
            // A recorder left from an earlier recording is released before a new one replaces it.
            if (this.mediaRecorder != null) {
              this.mediaRecorder.release();
            }

            // MediaRecorder requires this call order: sources, then output format, then encoders
            // and their parameters, then output file, then prepare. The video comes from a surface,
            // which the session later targets through getSurface.
            this.mediaRecorder = new MediaRecorder();
            if (enableAudio) {
              this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }

            this.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            this.mediaRecorder.setOutputFormat(this.camcorderProfile.fileFormat);
            if (enableAudio) {
              this.mediaRecorder.setAudioEncoder(this.camcorderProfile.audioCodec);
            }

            this.mediaRecorder.setVideoEncoder(this.camcorderProfile.videoCodec);
            this.mediaRecorder.setVideoEncodingBitRate(this.camcorderProfile.videoBitRate);
            if (enableAudio) {
              this.mediaRecorder.setAudioSamplingRate(this.camcorderProfile.audioSampleRate);
            }

            this.mediaRecorder.setVideoFrameRate(this.camcorderProfile.videoFrameRate);
            this.mediaRecorder.setVideoSize(
                this.camcorderProfile.videoFrameWidth,
                this.camcorderProfile.videoFrameHeight);
            this.mediaRecorder.setOutputFile(filePath);
            // The orientation hint is fixed when recording starts; rotating the device during
            // recording does not change it.
            this.mediaRecorder.setOrientationHint(this.getImageRotation());
            this.mediaRecorder.prepare();
          }

          ArgRunnable r =
              new ArgRunnable(
                  this,
                  16);
          this.createCaptureSession(
              CameraDevice.TEMPLATE_RECORD,
              r,
              this.mediaRecorder.getSurface());
          this.recording = true;
          result.success(null);
        } catch (CameraAccessException | IOException | IllegalStateException | IllegalArgumentException e) {
          result.error(
              "videoRecordingFailed",
              e.getMessage(),
              null);
        }

      }
    }
  }

  @Override
  public final void stopImageStream(@NonNull ImageReader readerSurface) {
    synchronized (this.imageStreamLock) {
      if (this.imageStreamHandler != null) {
        CameraUtils.stopHandler(this.imageStreamHandler);
        readerSurface.setOnImageAvailableListener(null, null);
        this.imageStreamHandler = null;
      }
    }
    this.startPreview2();
  }

  @Override
  public final void stopVideoRecording(@NonNull MethodChannel.Result result) {

    synchronized (this.sessionLock) {
      if (!this.recording) {
        result.success(null);
      } else {
        try {
          // createCaptureSession rethrows CameraAccessException without declaring it
          if (false) {
            throw (CameraAccessException) null;
          }
          this.recording = false;
          this.mediaRecorder.stop();
          this.mediaRecorder.reset();
          // Replacing the record session removes the recorder surface from the session.
          this.startPreview2();
          result.success(null);
        } catch (CameraAccessException | RuntimeException e) {
          result.error(
              "videoRecordingFailed",
              e.getMessage(),
              null);
        }

      }
    }
  }

  @Override
  public final void takePicture(String filePath, @NonNull MethodChannel.Result result) {
    final File file = new File(filePath);
    if (file.exists()) {
      result.error(
          "fileExists",
          "File at path '" + filePath + "' already exists. Cannot overwrite.",
          null);
    } else {
      this.imageReader.setOnImageAvailableListener(
          new ImageSaver(
              file,
              result,
              1),
          this.backgroundHandler);

      try {
        synchronized (this.sessionLock) {
          if (this.captureSession == null) {
            result.error("cameraAccess", "No capture session. Camera might not be started.", null);
            return;
          }

          // The still capture targets only the reader, so the repeating
          // preview is not disturbed.
          CaptureRequest.Builder requestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
          requestBuilder.addTarget(this.imageReader.getSurface());
          // Uses the same rotation as video: the device orientation plus the sensor orientation.
          requestBuilder.set(CaptureRequest.JPEG_ORIENTATION, this.getImageRotation());
          PictureCaptureCallback pictureCaptureCallback = new PictureCaptureCallback(result);
          this.captureSession.capture(requestBuilder.build(), pictureCaptureCallback, this.backgroundHandler);
        }
      } catch (CameraAccessException e) {
        result.error("cameraAccess", e.getMessage(), null);
      }

    }
  }

  @Override
  public final void setFlashlight(@NonNull MethodChannel.Result result, boolean flash) {
    synchronized (this.sessionLock) {
      if (this.requestBuilder != null && this.captureSession != null) {
        try {
          this.requestBuilder.set(CaptureRequest.FLASH_MODE, flash ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);

          this.captureSession.setRepeatingRequest(this.requestBuilder.build(), null, null);
          result.success(null);
        } catch (CameraAccessException e) {
          result.error("Failed to toggle flashlight", e.getMessage(), null);
        }

      } else {
        result.error("Failed to toggle flashlight", "No capture session. Camera might not be started.", null);
      }
    }
  }

  @Override
  public final void stopOrientationTracking() {
    this.orientationTracker.resetDeviceOrientation();
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
