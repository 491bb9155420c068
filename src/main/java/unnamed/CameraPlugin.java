/*
 * Receives Flutter method calls on "plugins.flutter.io/camera" and forwards them to one active
 * CameraControl. That control is a CameraController when the call's useCameraX argument is true,
 * and a LegacyCameraController otherwise. onAttachedToEngine must run first: it stores the
 * messenger and texture registry and creates both channels. Activity attachment supplies the
 * Activity that initialize passes to the new controller. The controller, camera name, resolution
 * preset and image reader are shared between calls; initialize writes them under LOCK, and
 * releaseCamera clears them on dispose and on activity or engine detach.
 */
package unnamed;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.util.Size;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;

/**
 * Flutter plugin that handles camera method calls, using either the CameraX based or the legacy
 * camera implementation, as requested by the caller.
 */
public final class CameraPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  public static final iyl LOG = iyl.m("com/google/android/flutter/plugins/camera/CameraPlugin");
  /**
   * Static, so every plugin instance shares it; it guards channel setup and teardown, controller
   * creation and releaseCamera.
   */
  private static final Object LOCK = new Object();

  private TextureRegistry textureRegistry;
  private BinaryMessenger binaryMessenger;
  public Activity activity;

  private MethodChannel methodChannel;
  private EventChannel eventChannel;

  /**
   * Null until initialize runs and again after releaseCamera; each initialize replaces it.
   */
  public CameraControl cameraController;

  /**
   * cameraName and resolutionPreset are stored by initialize so that a later startStream can size
   * its image reader.
   */
  private String cameraName;
  private int resolutionPreset;
  /**
   * Created by startStream and closed and cleared by stopStream.
   */
  public ImageReader imageReader;

  public CameraPlugin() {}

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    TextureRegistry textureRegistry = binding.getTextureRegistry();

    synchronized (LOCK) {
      eventChannel = new EventChannel(messenger, "plugins.flutter.io/camera/stream");

      this.binaryMessenger = messenger;
      this.textureRegistry = textureRegistry;

      methodChannel = new MethodChannel(messenger, "plugins.flutter.io/camera");
      // The handler is registered last, so no call can arrive before the messenger, registry and
      // event channel are set.
      methodChannel.setMethodCallHandler(this);
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    synchronized (LOCK) {
      // The controller is released while the registry and messenger are still set, before they are
      // cleared.
      releaseCamera();
      binaryMessenger = null;
      activity = null;
      textureRegistry = null;
      // methodChannel is null again after an earlier detach, so a repeated detach skips this step.
      if (methodChannel != null) {
        methodChannel.setMethodCallHandler(null);
        methodChannel = null;
      }
      eventChannel = null;
    }
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Prepare for re-attachment to a new Activity due to a configuration change.
    // Release any resources related to the Activity (e.g. the camera stream).
    if (cameraController != null)
      cameraController.notifyStateChange(CameraEventType.DISCONNECTED, null);
    // The DISCONNECTED event is sent first, because releaseCamera sets cameraController to null
    // and no event could be sent after it.
    releaseCamera();
    activity = null;
  }

  @Override
  public void onDetachedFromActivity() {
    // Clean up any remaining resources related to the Activity.
    releaseCamera();
    activity = null;
  }

  /**
   * A second call finds cameraController null and only resets the stored name, the preset (to 0)
   * and the reader reference.
   */
  private void releaseCamera() {
    synchronized (LOCK) {
      if (cameraController != null) {
        cameraController.dispose();
        cameraController = null;
      }
      cameraName = null;
      resolutionPreset = 0;
      imageReader = null;
    }
  }

  /**
   * A CameraAccessException is answered through result as a "CameraAccess" error with its message.
   * Any other exception is rethrown from onMethodCall rather than reported through result.
   */
  public static final void handleException(Exception exception, Result result) {
    if (exception instanceof CameraAccessException) {
      result.error("CameraAccess", exception.getMessage(), exception);
      return;
    }

    throw (RuntimeException) exception;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // A missing useCameraX argument leaves this null, and null is treated as false, which selects
    // the legacy path.
    Boolean useCameraX = false;

    switch (call.method) {
      case "availableCameras":
        try {
          useCameraX = call.<Boolean>argument("useCameraX");
          if (useCameraX != null && useCameraX) {
            // The CameraX path answers result later, through AvailableCamerasCallback, so it
            // returns here and skips the synchronous legacy reply.
            CameraController.getAvailableCameras(activity, new AvailableCamerasCallback(result));
            return;
          }
          result.success(LegacyCameraController.getAvailableCameras(activity));
        } catch (Exception e) {
          handleException(e, result);
        }
        break;
      case "initialize":
        {
          // The previous controller's camera is closed before a new controller replaces it.
          if (cameraController != null) {
            cameraController.closeCamera();
          }
          try {
            synchronized (LOCK) {
              cameraName = call.<String>argument("cameraName");
              String resolutionPreset = call.<String>argument("resolutionPreset");
              // The preset string is parsed once. CameraController receives the clamped value,
              // while LegacyCameraController receives the unclamped one.
              this.resolutionPreset = CameraUtils.parseResolutionPreset(resolutionPreset);

              useCameraX = call.<Boolean>argument("useCameraX");
              if (useCameraX != null && useCameraX) {
                cameraController = new CameraController(activity, textureRegistry, cameraName,
                  CameraUtils.clampResolutionPreset(this.resolutionPreset));
                ((CameraController)cameraController).init(binaryMessenger);
              } else {
                cameraController = new LegacyCameraController(activity, textureRegistry, cameraName);
                ((LegacyCameraController)cameraController).initialize(binaryMessenger, this.resolutionPreset);
              }
              // Whichever controller was built answers the initialize result itself.
              cameraController.describeCamera(result);
            }
          } catch (Exception e) {
            handleException(e, result);
          }
          break;
        }

      case "takePicture":
        {
          if (cameraController != null) {
            cameraController.takePicture(call.<String>argument("path"), result);
          }
          break;
        }
      case "prepareRecord":
          // Nothing needs preparing here, so the call is acknowledged at once.
          result.success(null);
          break;
      case "startRecord":
          {
            if (cameraController != null) {
              cameraController.startVideoRecording(call.<String>argument("path"),
                      call.<Boolean>argument("enableAudio"), result);
            }
            break;
          }
      case "stopRecord":
          {
            if (cameraController != null) {
              cameraController.stopVideoRecording(result);
            }
            break;
          }
      case "pause":
        {
          if (cameraController != null) {
            cameraController.pauseCamera();
          }
          result.success(null);
          break;
        }
      case "resume":
        {
          if (cameraController != null) {
            cameraController.resumeCamera();
          }
          result.success(null);
          break;
        }
      case "startStream":
        {
          // Uses the cameraName and preset stored by initialize, so initialize has to come first.
          Size size = CameraUtils.getPreviewSize(cameraName,
                  CameraUtils.clampResolutionPreset(this.resolutionPreset));
          String imageFormatGroup = call.<String>argument("imageFormat");
          Integer jpegQuality = call.<Integer>argument("jpegQuality");

          // With maxImages set to 2, no more than two YUV images can be held by the reader at the
          // same time.
          imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(),
                  ImageFormat.YUV_420_888,
                  2);
          eventChannel.setStreamHandler(
                  new ImageStreamHandler(this, imageFormatGroup, jpegQuality, result));
          result.success(null);
          break;
        }
      case "stopStream":
        {
          try {
            if (cameraController != null) {
              // The controller stops using the reader before the reader is closed.
              cameraController.stopImageStream(imageReader);
            }
            if (imageReader != null) {
              imageReader.close();
              imageReader = null;
            }
            result.success(null);
          } catch (Exception e) {
            handleException(e, result);
          }
          break;
        }
      case "toggleFlashlight":
        {
          Boolean turnOnFlashlight = call.<Boolean>argument("turnOnFlashlight");
          // A missing flag is answered as an error, and the controller is not called.
          if (turnOnFlashlight == null) {
            result.error(
                "error", "Boolean argument turn_on_flashlight was null",
                null);
            return;
          }
          if (cameraController != null) {
            cameraController.setFlashlight(result, turnOnFlashlight);
          }
          break;
        }
      case "lockCaptureOrientation":
        {
          String orientation = call.<String>argument("orientationToLock");
          DeviceOrientation lockedOrientation;
          // A null or unknown orientation throws out of onMethodCall instead of being answered
          // through result.
          if (orientation == null) {
            throw new UnsupportedOperationException(
                "Could not deserialize null device orientation.");
          }
          // Maps the four Dart orientation names to DeviceOrientation; for example,
          // "landscapeLeft" becomes LANDSCAPE_LEFT.
          switch (orientation) {
            case "portraitUp":
                lockedOrientation = DeviceOrientation.PORTRAIT_UP;
                break;
            case "landscapeRight":
                lockedOrientation = DeviceOrientation.LANDSCAPE_RIGHT;
                break;
            case "portraitDown":
                lockedOrientation = DeviceOrientation.PORTRAIT_DOWN;
                break;
            case "landscapeLeft":
                lockedOrientation = DeviceOrientation.LANDSCAPE_LEFT;
                break;
            default:
                throw new UnsupportedOperationException(
                        "Could not deserialize device orientation: " + orientation);
          }

          if (cameraController != null) {
            cameraController.setDeviceOrientation(lockedOrientation);
          }
          // Success is reported even when there is no controller to apply the lock to.
          result.success(null);
          break;
        }
      case "unlockCaptureOrientation":
        {
          if (cameraController != null) {
            // Unlocking stops the controller's orientation listening.
            cameraController.stopOrientationListening();
          }
          result.success(null);
          break;
        }
      case "setZoom":
        {
          Double zoomLevel = call.<Double>argument("zoomLevel");
          if (zoomLevel == null) {
            result.error("error", "Zoom level was null", null);
            return;
          }
          if (cameraController != null) {
            cameraController.setZoomLevel(result, zoomLevel);
          }
          break;
        }
      case "getOrientation":
          // Answers null when no camera has been initialized.
          result.success(cameraController != null? cameraController.getDisplayRotation() : null);
          break;
      case "getMaxSupportedZoom":
          result.success(cameraController != null? cameraController.getMaxZoom() : null);
          break;
      case "dispose":
        {
          // Disposes the controller and clears the state that startStream depends on.
          releaseCamera();
          result.success(null);
          break;
        }
      default:
        // Any method name not listed above is reported as not implemented.
        result.notImplemented();
        break;
    }
  }
}
