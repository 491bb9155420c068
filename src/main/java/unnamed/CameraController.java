/*
 * Puts a camera behind the CameraControl interface. The constructor builds three use cases,
 * labelled "Preview", "ImageCapture" and "ImageAnalysis", plus a camera id filter, but opens
 * nothing. initCamera passes the future from ajl.b(activity) to SurveyCallback, and the other
 * methods then act on the camera and cameraControl fields. State changes go through the static
 * LOCK, and calls on camera also take CAMERA_LOCK inside it. Errors return over the method channel
 * through postError. dispose tears down in a fixed order: camera first, then a UI-thread task,
 * then orientation listening.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.Preconditions;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.util.LinkedHashSet;

public final class CameraController implements CameraControl {
    public static final iyl LOGGER;
    /**
     * Static, so it is shared by every CameraController instance. It guards camera, cameraControl,
     * backgroundHandler and the analyzer setup.
     */
    public static final Object LOCK;
    /**
     * In this class it is only taken while LOCK is already held, around calls on camera. Keeping
     * that order prevents the two locks being acquired in opposite orders.
     */
    public static final Object CAMERA_LOCK;
    public final ye useCaseGroup;
    public final zn imageCaptureUseCase;
    public final yz imageAnalysisUseCase;
    public final aac previewUseCase;
    public final Activity activity;
    private final OrientationManager orientationManager;
    public TextureRegistry textureRegistry;
    public ajl camera;
    private Handler backgroundHandler;
    public xw cameraControl;
    public EventChannel.EventSink eventSink;
    public TextureRegistry.SurfaceTextureEntry flutterTexture;
    /**
     * Set only after init's UI-thread task finishes without error, so a failed init leaves it
     * false and a later call runs the task again.
     */
    private boolean initialized;
    public boolean released;
    Size previewSize;
    public aze previewObserver;

    static {
        LOCK = new Object();
        CAMERA_LOCK = new Object();
        LOGGER = iyl.m("com/google/android/flutter/plugins/camera/CameraXImpl");
    }

    /**
     * The CameraIdFilter restricts useCaseGroup to cameraName. The analysis use case is configured
     * with the size CameraUtils.getPreviewSize returns for cameraName and resolution.
     */
    public CameraController(Activity activity, TextureRegistry textureRegistry, String cameraName, int resolution) {
        this.released = false;
        this.initialized = false;
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        LinkedHashSet cameraSelector = new LinkedHashSet<>();
        cameraSelector.add(new CameraIdFilter(cameraName));
        this.useCaseGroup = new ye(cameraSelector);
        this.orientationManager = new OrientationManager(activity, this);
        zz zz = new zz();
        zz.e("Preview");
        this.previewUseCase = zz.b();
        zh imageCaptureUseCaseBuilder = new zh();
        imageCaptureUseCaseBuilder.e("ImageCapture");
        imageCaptureUseCaseBuilder.a_3.c(adk.a, 0);
        this.imageCaptureUseCase = imageCaptureUseCaseBuilder.b();
        Size previewSize = CameraUtils.getPreviewSize(cameraName, resolution);
        air imageAnalysisBuilder = air.b;
        ait imageResolutionConfigBuilder = new ait(previewSize);
        ais configBuilder = new ais(imageAnalysisBuilder, imageResolutionConfigBuilder);
        yw imageAnalysisUseCaseBuilder = new yw();
        imageAnalysisUseCaseBuilder.e("ImageAnalysis");
        imageAnalysisUseCaseBuilder.d(configBuilder);
        adj imageAnalysisConfig = imageAnalysisUseCaseBuilder.c();
        adm.c(imageAnalysisConfig);
        this.imageAnalysisUseCase = new yz(imageAnalysisConfig);
    }

    /**
     * Static, so it needs no controller instance. The future from ajl.b(activity) goes to
     * ResultCallback3 in mode 0, which wraps the ResultListener.
     */
    public static void getAvailableCameras(Activity activity, ResultListener callback) {
        jbw.R(ajl.b(activity), new ResultCallback3(callback, 0), agj.a());
    }

    /**
     * The message doubles as the error code given to result.error, with null details. The
     * throwable is logged with the same message first.
     */
    public static void postError(MethodChannel.Result result, String message, Throwable error) {
        ((iyj) ((iyj) ((iyj) LOGGER.g()).h(error))
                .i("com/google/android/flutter/plugins/camera/CameraXImpl", "postError", 702, "CameraXImpl.java"))
                .A("%s: %s", "flutterCameraX", message);
        result.error(message, null, error);
    }

    public static void postSuccess(MethodChannel.Result result, Object response) {
        result.success(response);
    }

    /**
     * Returns at once and replies to nothing itself. SurveyCallback, given this controller, result
     * and previewStarter, handles the outcome of the ajl.b future.
     */
    private void initCamera(final MethodChannel.Result result, final PreviewStarter previewStarter) {
        jbw.R(ajl.b(this.activity), new SurveyCallback(this, result, previewStarter, 1), agj.a());
    }

    /**
     * Installs imageProcessor as the analyzer. The background handler is created on first use and
     * reused until closeCamera stops it and nulls it.
     */
    private void setImageAnalyzer(final ImageProcessor imageProcessor) {
        synchronized (CameraController.LOCK) {
            if (this.backgroundHandler == null) {
                this.backgroundHandler = CameraUtils.newHandler("background");
            }
            final yz imageAnalysisUseCase = this.imageAnalysisUseCase;
            final Handler backgroundHandler = this.backgroundHandler;
            final agf executor = new agf(backgroundHandler);
            final CameraXCallbackHolder analyzer = new CameraXCallbackHolder(
                    this, imageProcessor);
            // Also locks on the use case's own b object, so the executor/analyzer pair and field c
            // change together.
            synchronized (imageAnalysisUseCase.b) {
                imageAnalysisUseCase.a_4.f(executor, new yt(analyzer));
                // G() is called only when no analyzer was set before. Replacing an existing
                // analyzer just swaps c.
                if (imageAnalysisUseCase.c == null) {
                    imageAnalysisUseCase.G();
                }
                imageAnalysisUseCase.c = analyzer;
            }
        }
    }

    @Override
    public boolean isClosed() {
        return this.camera == null;
    }

    @Override
    public double getMaxZoom() {
        aav a;
        synchronized (CameraController.LOCK) {
            if (this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            // a.a() is the same ceiling that setZoomLevel clamps requests to.
            a = (aav) this.cameraControl.c().f().a();
            Preconditions.checkNotNull(a);
            return (double) a.a();
        }
    }

    @Override
    public int getDisplayRotation() {
        return this.orientationManager.getDisplayRotationDegrees();
    }

    /**
     * Does nothing after the first success. Orientation listening is registered before the
     * UI-thread task runs; that task gets this controller and messenger, and this thread blocks
     * until it finishes.
     */
    public void init(final BinaryMessenger messenger) {
        if (this.initialized) {
            return;
        }
        this.orientationManager.register();
        try {
            CameraUtils.runOnUiThreadAndWait(this.activity,
                    new TaskRunnable((Object) this, (Object) messenger, 13, (byte[]) null));
        } catch (Exception e) {
            LogHelper.logError(CameraController.LOGGER.h(),
                    "Unable to init CameraX!",
                    "com/google/android/flutter/plugins/camera/CameraXImpl",
                    "init",
                    '\u00b7',
                    "CameraXImpl.java",
                    e);
            // Rethrown unchecked, leaving initialized false.
            throw new RuntimeException(e);
        }
        this.textureRegistry = null;
        this.initialized = true;
    }

    @Override
    public void closeCamera() {
        // Each resource is released only if present and then nulled. A second call therefore only
        // resets cameraControl and released.
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (this.camera != null) {
                synchronized (CameraController.CAMERA_LOCK) {
                    this.camera.c();
                    this.camera = null;
                }
            }
            if (this.backgroundHandler != null) {
                CameraUtils.stopHandler(this.backgroundHandler);
                this.backgroundHandler = null;
            }
            // The observer is removed through cameraControl, so this must run before cameraControl
            // is nulled below.
            if (this.previewObserver != null) {
                this.cameraControl.c().e().i(this.previewObserver);
                this.previewObserver = null;
            }
            this.cameraControl = null;
            this.released = false;
        }
    }

    @Override
    public void dispose() {
        // Closes the camera before the UI-thread task. If that task fails, the error is logged and
        // rethrown, and orientation listening stays registered.
        this.closeCamera();
        try {
            final ActionRunnable runnable = new ActionRunnable(this, 18, null);
            CameraUtils.runOnUiThreadAndWait(this.activity, runnable);
        } catch (Exception e) {
            ((iyj) ((iyj) ((iyj) LOGGER.h()).h(e))
                    .i("com/google/android/flutter/plugins/camera/CameraXImpl", "dispose", 453, "CameraXImpl.java"))
                    .A("%s: %s", "flutterCameraX", "Unable to release flutterTexture!");
            throw new RuntimeException(e);
        }
        this.orientationManager.unregister();
    }

    @Override
    public void setDeviceOrientation(final PlatformChannel.DeviceOrientation orientation) {
        // Written without taking LOCK.
        this.orientationManager.deviceOrientation = orientation;
    }

    @Override
    public void describeCamera(final MethodChannel.Result result) throws CameraAccessException {
        ParcelWriter.describeCamera(this, result);
    }

    @Override
    public void openCamera(final MethodChannel.Result result, final PreviewStarter textureCallback) {
        this.initCamera(result, textureCallback);
    }

    @Override
    public void prepareImageStream(MethodChannel.Result result, ImageReader output, ImageProcessor imageProcessor) throws CameraAccessException {
        ParcelWriter.prepareImageStream(this, result, output, imageProcessor);
    }

    @Override
    public void openCameraWithImageStream(MethodChannel.Result result, ImageReader output, ImageProcessor imageProcessor, PreviewStarter textureCallback) {
        // The analyzer is set before the asynchronous open starts, so it is already in place when
        // initCamera's callback runs.
        this.setImageAnalyzer(imageProcessor);
        this.initCamera(result, textureCallback);
    }

    @Override
    public void pauseCamera() {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            final Object camera_LOCK = CameraController.CAMERA_LOCK;
            synchronized (camera_LOCK) {
                this.camera.c();
            }
        }
    }

    @Override
    public void resumeCamera() {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            final Object camera_LOCK = CameraController.CAMERA_LOCK;
            synchronized (camera_LOCK) {
                this.camera.c();
                // Makes the same camera.c() call as pauseCamera. It then passes the activity,
                // useCaseGroup and all three use cases to camera.a, and the returned xw replaces
                // the cameraControl that zoom and flashlight read. The activity must also be an
                // ays, or the cast throws ClassCastException.
                this.cameraControl = this.camera.a((ays) this.activity, this.useCaseGroup,
                        this.previewUseCase, this.imageCaptureUseCase,
                        this.imageAnalysisUseCase);
            }
        }
    }

    @Override
    public void notifyStateChange(final CameraEventType eventType, final String message) {
        // Posts to the UI thread and returns without waiting, unlike init and dispose.
        Runnable task = new EventRunnable((Object) this, (Object) eventType, (Object) message, 1, (byte[]) null);
        this.activity.runOnUiThread(task);
    }

    @Override
    public void setZoomLevel(MethodChannel.Result result, double maxZoom) {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (!this.isClosed()) {
                xw cameraControl = this.cameraControl;
                if (cameraControl != null) {
                    aav a = (aav) cameraControl.c().f().a();
                    Preconditions.checkNotNull(a);
                    // The ceiling is a.a() and the floor is a.b() raised to at least 1.0. For
                    // example, with a.a()=5 and a.b()=0.5, a request of 8 becomes 5 and a request
                    // of 0.3 becomes 1.0. If the ceiling is below the floor, the floor wins.
                    final double value = Math.max(Math.min(maxZoom, a.a()), Math.max(a.b(), 1.0));
                    // ZoomCallback receives the clamped value, not the raw argument.
                    jbw.R(this.cameraControl.b().i((float) value), new ZoomCallback(result, value), jgx.INSTANCE);
                    return;
                }
            }
            // Reached when camera or cameraControl is null.
            postError(result, "CameraClosed", new IllegalStateException("Camera is already closed!"));
        }
    }

    @Override
    public void startImageStream(ImageReader output, ImageProcessor imageProcessor) {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (this.isClosed()) {
                return;
            }
            this.setImageAnalyzer(imageProcessor);
        }
    }

    @Override
    public void startVideoRecording(final String filePath, final boolean b, final MethodChannel.Result result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stopImageStream(ImageReader imageReader) {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (!this.isClosed()) {
                synchronized (lock) {
                    final yz imageAnalysisUseCase = this.imageAnalysisUseCase;
                    final Object b = imageAnalysisUseCase.b;
                    synchronized (b) {
                        // Clears the executor and analyzer under the use case's b lock.
                        imageAnalysisUseCase.a_4.f(null, null);
                        if (imageAnalysisUseCase.c != null) {
                            // o is set to 2 and I() is called only when an analyzer was installed,
                            // mirroring the G() call in setImageAnalyzer.
                            imageAnalysisUseCase.o = 2;
                            imageAnalysisUseCase.I();
                        }
                        imageAnalysisUseCase.c = null;
                    }
                }
            }
        }
    }

    @Override
    public void stopVideoRecording(final MethodChannel.Result result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void takePicture(final String path, final MethodChannel.Result result) {
        // The closed check happens before LOCK is taken.
        if (this.isClosed()) {
            postError(
                    result,
                    "Camera closed",
                    new IllegalStateException("Camera is already closed!"));
            return;
        }
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            final File photoFile = new File(path);
            // An existing file is never overwritten; the caller gets a "File exists" error
            // instead.
            if (photoFile.exists()) {
                postError(
                        result,
                        "File exists",
                        new IllegalStateException("File at path '" + path + "' already exists. Cannot overwrite."));
                return;
            }
            zk zkVar = new zk(photoFile);
            // UpiCallback is given result, and this method returns without replying.
            this.imageCaptureUseCase.t(zkVar, jgx.INSTANCE, new UpiCallback(result));
        }
    }

    @Override
    public void setFlashlight(MethodChannel.Result result, boolean enabled) {
        final Object lock = CameraController.LOCK;
        synchronized (lock) {
            if (this.isClosed()) {
                postError(result, "CameraClosed", new IllegalStateException("Camera is already closed!"));
                return;
            }
            ResultCallback3 callback = new ResultCallback3(result, 1);
            // Here ResultCallback3 wraps the MethodChannel.Result in mode 1, whereas
            // getAvailableCameras uses mode 0 with a ResultListener.
            jbw.R(this.cameraControl.b().g(enabled), callback, jgx.INSTANCE);
        }
    }

    @Override
    public void stopOrientationListening() {
        this.orientationManager.resetDeviceOrientation();
    }

}
