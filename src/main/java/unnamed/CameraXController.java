/*
 * Drives a single camera for a Flutter plugin. The constructor builds a camera selector and the
 * preview, imageCapture and imageAnalysis objects, and the method-channel operations bind them to
 * the activity, adjust zoom and flash, take pictures and attach or detach a frame analyzer. Most
 * operations hold the class-wide cameraLock, and any change to cameraProvider also holds
 * providerLock, so callers on different threads see one consistent provider and camera. initialize
 * sets the controller up once. close drops the provider, background handler and observer, and
 * dispose additionally runs UI-thread cleanup and stops orientation tracking. Asynchronous
 * outcomes reach Dart through callback objects that are handed the MethodChannel.Result.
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

public final class CameraXController implements CameraOperations {

    public static final nno LOG = nno.h(
            "com/google/android/flutter/plugins/camera/CameraXImpl");
    /**
     * Both locks are static, so every controller instance shares them. Wherever both are held
     * (close, pausePreview, resumePreview), cameraLock is taken first and providerLock inside it,
     * which keeps the nesting order the same everywhere.
     */
    public static final Object cameraLock = new Object();
    public static final Object providerLock = new Object();
    public final Activity activity;
    public final anz cameraSelector;
    public final aow imageAnalysis;
    public final apl imageCapture;
    public final aqe preview;
    Size previewSize;
    public bbm cameraProvider;
    public anp camera;
    public dbs cameraObserver;
    public EventChannel.EventSink eventSink;
    public TextureRegistry.SurfaceTextureEntry textureEntry;
    public TextureRegistry textureRegistry;
    public boolean streaming = false;
    /**
     * setImageAnalyzer creates this lazily, and close stops and clears it, so an analyzer set up
     * after close gets a fresh handler.
     */
    private Handler backgroundHandler;
    private boolean initialized = false;
    private final OrientationManager orientationManager;


    public CameraXController(Activity activity, TextureRegistry textureRegistry, String camName,
                             int preset) {
        this.activity = activity;
        this.textureRegistry = textureRegistry;

        // The selector is built from a one-element set holding a CameraIdMatcher for camName.
        LinkedHashSet cameraIds = new LinkedHashSet();
        cameraIds.add(new CameraIdMatcher(camName, 0));
        this.cameraSelector = ano.b(cameraIds, null, null);

        this.orientationManager = new OrientationManager(activity, this);

        aqb previewBuilder = new aqb();
        previewBuilder.f("Preview");
        this.preview = previewBuilder.c();

        apf imageCaptureBuilder = new apf();
        imageCaptureBuilder.f("ImageCapture");
        imageCaptureBuilder.a_2.c(aus.a, 0);
        this.imageCapture = imageCaptureBuilder.c();

        // The analysis output size comes from the preview size chosen for camName and preset,
        // wrapped in size and selector options before the builder receives it.
        Size previewSizex = CameraUtils.getPreviewSize(camName, preset);
        bap executor = bap.b;
        bar sizeOption = new bar(previewSizex);
        baq selector = new baq(executor, sizeOption);
        aot imageAnalysisBuilder = new aot();
        imageAnalysisBuilder.f("ImageAnalysis");
        imageAnalysisBuilder.e(selector);
        aur config = imageAnalysisBuilder.b();
        auu.c(config);
        // The configuration is rejected when Q() is 4 and I(false) is true. The message ties that
        // combination to rotation with PRIVATE format, and checking here makes the constructor
        // fail before aow is created.
        if (config.Q() == 4 && config.I(false)) {
            throw new IllegalArgumentException(
                    "setOutputImageRotationEnabled(true) is not supported when PRIVATE format is "
                            + "used.");
        }
        this.imageAnalysis = new aow(config);
    }

    public static void requestCameraProvider(Activity activity,
                                             CamerasCallback camerasCallback) {
        // The result of bbm.b(activity) goes to a MethodResultCallback wrapping camerasCallback in
        // mode 0, dispatched on axu.a(). camerasCallback is reached only through that callback.
        nrc.U(bbm.b(activity), new MethodResultCallback(camerasCallback, 0), axu.a());
    }

    public static void reportError(MethodChannel.Result result, String str, Throwable th) {
        ((nnl) ((nnl) ((nnl) LOG.b()).h(th)).i(
                "com/google/android/flutter/plugins/camera/CameraXImpl", "postError", 704,
                "CameraXImpl.java")).w("%s: %s", "flutterCameraX", str);
        // The call fails with str as the error code, no message, and the throwable as details.
        result.error(str, null, th);
    }

    private final void bindCamera(MethodChannel.Result result, StartAction startAction) {
        // Binding completes asynchronously. IndexedFutureCallback (variant 1) receives this
        // controller, the pending result and startAction, so the result is answered from that
        // callback, not from this method.
        nrc.U(bbm.b(this.activity),
                new IndexedFutureCallback((Object) this, (Object) result, (Object) startAction, 1, (byte[]) null),
                axu.a());
    }

    private final void setImageAnalyzer(FrameProcessor frameProcessor) {
        synchronized (cameraLock) {
            Handler handler = this.backgroundHandler;
            if (handler == null) {
                handler = CameraUtils.newHandler("background");
                this.backgroundHandler = handler;
            }
            aow analysis = this.imageAnalysis;
            axq analyzerExecutor = new axq(handler);
            ImageAnalysisListener imageAnalysisListener = new ImageAnalysisListener(this,
                    frameProcessor);
            // The new executor and ImageAnalysisListener are handed to analysis.b when it is
            // present and stored in c and d, all under analysis.a. K() runs only when no listener
            // was stored before, which mirrors stopImageStream calling M() only when one was
            // stored.
            synchronized (analysis.a) {
                aoz analyzer = analysis.b;
                if (analyzer != null) {
                    analyzer.h(analyzerExecutor, new aoq(imageAnalysisListener));
                }
                if (analysis.d == null) {
                    analysis.K();
                }
                analysis.c = analyzerExecutor;
                analysis.d = imageAnalysisListener;
            }
        }
    }

    @Override
    public final boolean isClosed() {
        // Closed means only that no provider is held. pausePreview calls c() but keeps the
        // reference, so the controller still counts as open afterwards.
        return this.cameraProvider == null;
    }

    @Override
    public final double getMaxZoom() {
        double zoomRatio;
        synchronized (this.cameraLock) {
            if (isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            // The value returned is zoomState.b(), the same value setZoomLevel uses as its upper
            // bound. checkNotNull throws if c() yields null.
            ara zoomState = (ara) this.camera.b().i().c();
            Preconditions.checkNotNull(zoomState);
            zoomRatio = zoomState.b();
        }
        return zoomRatio;
    }

    @Override
    public final int getRotationDegrees() {
        return this.orientationManager.getDisplayRotationDegrees();
    }

    public final void initialize(BinaryMessenger binaryMessenger) {
        // Setup runs once. The flag is set only after the UI-thread step succeeds, so a failure is
        // logged, rethrown as a RuntimeException, and leaves the controller uninitialized.
        if (!this.initialized) {
            this.orientationManager.register();

            try {
                CameraUtils.runOnUiThreadAndWait(this.activity, new EventRunnable(this,
                        binaryMessenger, 5));
            } catch (Exception e) {
                ActivityContextProvider.logWithCause(LOG.c(), "Unable to init CameraX!",
                        "com/google/android/flutter/plugins/camera/CameraXImpl", "init",
                        '¸', "CameraXImpl.java", e);
                throw new RuntimeException(e);
            }
            // After setup the registry is reachable only through EventRunnable's own use of it,
            // because this field is cleared.
            this.textureRegistry = null;
            this.initialized = true;
        }
    }

    @Override
    public final void close() {
        // Order matters here. c() runs and the provider is nulled first, which makes isClosed
        // true. The observer is then passed to camera.b().h().h(...) before camera is nulled,
        // since that call dereferences camera.
        synchronized (this.cameraLock) {
            if (this.cameraProvider != null) {
                synchronized (this.providerLock) {
                    this.cameraProvider.c();
                    this.cameraProvider = null;
                }
            }
            Handler handler = this.backgroundHandler;
            if (handler != null) {
                CameraUtils.stopHandler(handler);
                this.backgroundHandler = null;
            }
            if (this.cameraObserver != null) {
                this.camera.b().h().h(this.cameraObserver);
                this.cameraObserver = null;
            }
            this.camera = null;
            this.streaming = false;
        }
    }

    @Override
    public final void dispose() {
        // close runs first, then UI-thread cleanup through ArgRunnable (variant 17). If that step
        // throws, the wrapped RuntimeException propagates before orientationManager.unregister
        // runs.
        close();
        try {
            CameraUtils.runOnUiThreadAndWait(this.activity, new ArgRunnable(this, 17));
        } catch (Exception e) {
            ((nnl) ((nnl) ((nnl) LOG.c()).h(e)).i(
                    "com/google/android/flutter/plugins/camera/CameraXImpl", "dispose", 455,
                    "CameraXImpl.java")).w("%s: %s", "flutterCameraX",
                    "Unable to release flutterTexture!");
            throw new RuntimeException(e);
        }
        this.orientationManager.unregister();
    }

    @Override
    public final void setDeviceOrientation(PlatformChannel.DeviceOrientation deviceOrientation) {
        this.orientationManager.deviceOrientation = deviceOrientation;
    }

    @Override
    public final void applyCameraSettings(MethodChannel.Result result
    ) throws CameraAccessException {
        EnumUtil.applyCameraSettings(this, result);
    }

    @Override
    public final void openCamera(MethodChannel.Result result, StartAction startAction) {
        bindCamera(result, startAction);
    }

    @Override
    public final void setupImageStream(MethodChannel.Result result, ImageReader imageReader,
                                       FrameProcessor frameProcessor) throws CameraAccessException {
        EnumUtil.setupImageStream(this, result, imageReader, frameProcessor);
    }

    @Override
    public final void openCameraWithImageStream(MethodChannel.Result result, ImageReader imageReader,
                                                FrameProcessor frameProcessor, StartAction startAction) {
        // The analyzer is attached first; bindCamera then finishes asynchronously through its
        // callback.
        setImageAnalyzer(frameProcessor);
        bindCamera(result, startAction);
    }

    @Override
    public final void pausePreview() {
        synchronized (this.cameraLock) {
            if (isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            synchronized (this.providerLock) {
                // Only c() is called and the provider is kept, so isClosed stays false and
                // resumePreview can bind again.
                this.cameraProvider.c();
            }
        }
    }

    @Override
    public final void resumePreview() {
        synchronized (this.cameraLock) {
            if (isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }
            synchronized (this.providerLock) {
                // c() runs first. a(...) then takes the activity, the stored selector and the
                // preview, imageCapture and imageAnalysis fields, and its return value replaces
                // camera. The activity must be a dbf or the cast throws ClassCastException.
                this.cameraProvider.c();
                this.camera = this.cameraProvider.a((dbf) this.activity, this.cameraSelector,
                        this.preview, this.imageCapture, this.imageAnalysis);
            }
        }
    }

    @Override
    public final void onCameraStatus(CameraState cameraState, String str) {
        // Status changes are posted to the UI thread through IndexedRunnable (variant 6) rather
        // than handled on the caller's thread.
        this.activity.runOnUiThread(new IndexedRunnable((Object) this, (Object) cameraState, (Object) str,
                6, (byte[]) null));
    }

    @Override
    public final void setZoomLevel(MethodChannel.Result result, double d) {
        synchronized (this.cameraLock) {
            if (isClosed()) {
                reportError(result, "CameraClosed",
                        new IllegalStateException("Camera is already closed!"));
            } else if (this.camera == null) {
                reportError(result, "CameraClosed",
                        new IllegalStateException("Camera is already closed!"));
            } else {
                ara zoomState = (ara) this.camera.b().i().c();
                Preconditions.checkNotNull(zoomState);
                double maxZoom = zoomState.b();
                // d is clamped to at most b() and at least the larger of c() and 1.0. Example with
                // b() = 8 and c() = 0.5: a request of 10 gives 8, and 0.3 gives max(0.3, 1.0) =
                // 1.0. The clamped value, not d, goes to ZoomResultCallback.
                double min = Math.max(Math.min(d, maxZoom), Math.max(zoomState.c(), 1.0d));
                nrc.U(this.camera.a().c((float) min),
                        new ZoomResultCallback(result, min), nxe.INSTANCE);
            }
        }
    }

    @Override
    public final void startPreviewWithImageStream2(ImageReader imageReader,
                                                   FrameProcessor frameProcessor) {
        synchronized (this.cameraLock) {
            // The analyzer is attached only while a provider is held. imageReader is not used.
            if (!isClosed()) {
                setImageAnalyzer(frameProcessor);
            }
        }
    }

    @Override
    public final void startVideoRecording(String str, boolean flag, MethodChannel.Result result) {
        // Both video calls throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void stopImageStream(ImageReader imageReader) {
        synchronized (this.cameraLock) {
            if (!isClosed()) {
                // This undoes setImageAnalyzer: h(null, null) is called on analysis.b, u is set to
                // 2 and M() is called only if a listener was stored, and then c and d are cleared.
                // The nested lock on the same cameraLock is re-entrant, and nothing happens once
                // closed.
                synchronized (this.cameraLock) {
                    aow analysis = this.imageAnalysis;
                    synchronized (analysis.a) {
                        aoz analyzer = analysis.b;
                        if (analyzer != null) {
                            analyzer.h(null, null);
                        }
                        if (analysis.d != null) {
                            analysis.u = 2;
                            analysis.M();
                        }
                        analysis.c = null;
                        analysis.d = null;
                    }
                }
            }
        }
    }

    @Override
    public final void stopVideoRecording(MethodChannel.Result result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void takePicture(String str, MethodChannel.Result result) {
        if (isClosed()) {
            reportError(result, "Camera closed", new IllegalStateException(
                    "Camera is already closed!"));
        } else {
            synchronized (this.cameraLock) {
                File file = new File(str);
                // An existing file is never overwritten. The call fails with code "File exists"
                // and no capture starts.
                if (file.exists()) {
                    reportError(result, "File exists", new IllegalStateException(
                            ActivityContextProvider.wrap(str, "File at path '",
                                    "' already exists. Cannot overwrite.")));
                    return;
                }
                // The output file goes to imageCapture through api, and ImageSavedCallback answers
                // the result on nxe.INSTANCE.
                this.imageCapture.v(new api(file), nxe.INSTANCE, new ImageSavedCallback(result));
            }
        }
    }

    @Override
    public final void setFlashlight(MethodChannel.Result result, boolean enabled) {
        synchronized (this.cameraLock) {
            if (isClosed()) {
                reportError(result, "CameraClosed", new IllegalStateException(
                        "Camera is already closed!"));
            } else {
                anp activeCamera = this.camera;
                // enabled is passed to b() on camera.a(), and MethodResultCallback in mode 1
                // answers the result.
                nrc.U(activeCamera.a().b(enabled),
                        new MethodResultCallback(result, 1), nxe.INSTANCE);
            }
        }
    }

    @Override
    public final void stopOrientationTracking() {
        // This clears the orientation stored by setDeviceOrientation.
        this.orientationManager.resetDeviceOrientation();
    }
}
