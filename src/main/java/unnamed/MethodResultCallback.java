/*
 * Turns one asynchronous result into a reply. The integer kind, fixed at construction, chooses
 * both how the success payload is read and how a failure is reported. The result object's type
 * also follows kind: a CamerasCallback for 0, a PushMessagingHandler for 2, and a Flutter
 * MethodChannel.Result for every other kind. Kinds 2 and 11 send an unsuccessful task's exception
 * from onSuccess on to onFailure. Most failures become a method-channel error reply; kind 2 only
 * logs, and kind 17 answers with a value instead.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Pair;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public final class MethodResultCallback implements AsyncCallback {

  /**
   * kind selects the case in both onSuccess and onFailure. The result object and the payload must
   * have the types that kind expects, or the casts throw ClassCastException.
   */
  private final int kind;
  final Object result;

  public MethodResultCallback(Object result, int kind) {
    this.kind = kind;
    this.result = result;
  }

  @Override
  public final void onSuccess(Object o) {

    switch (this.kind) {
      case 0: {
        // Kind 0 turns each available camera into a map of Camera2 characteristics, then hands the
        // whole list to the CamerasCallback in one call.
        List availableCameras = ((CameraProviderHandle) o).core.getAvailableCameras();
        List<Map<String, Object>> cameraInfoList = new ArrayList<>();
        for (CameraDescriptor cameraDescriptor : (List<CameraDescriptor>) availableCameras) {
          Camera2Details camera2Info =
                  (Camera2Details) CameraInfoUnwrapper.INSTANCE.unwrap(cameraDescriptor, Camera2Details.class);
          // A camera that cannot be unwrapped stops the whole listing by throwing. That exception
          // goes to whoever called onSuccess, not to onFailure.
          if (camera2Info == null) {
            throw new IllegalArgumentException(
                    "Could not unwrap " + cameraDescriptor + " as Camera2CameraInfo!");
          }
          if (cameraDescriptor instanceof WrappedCameraInfo) {
            CameraExtensionInfo extCameraInfo = ((WrappedCameraInfo) cameraDescriptor).extensionInfo;
            // For a wrapped camera that has extension info, the details are rebuilt around the
            // extension's characteristics, so the values put below come from them.
            if (extCameraInfo != null) {
              camera2Info = new Camera2Details(
                      (InternalCamera2Info) camera2Info.cameraInfoImpl, extCameraInfo.getCharacteristics());
            }
          }

          Map<String, Object> cameraInfo = new HashMap<>();
          cameraInfo.put("cameraName", camera2Info.cameraId);

          cameraInfo.put(
                  "sensorOrientation",
                  camera2Info.getCharacteristic(CameraCharacteristics.SENSOR_ORIENTATION));


          StreamConfigurationMap streamConfigurationMap =
                  (StreamConfigurationMap) camera2Info.getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
          // A camera without a stream configuration map fails here instead of reporting a YUV
          // flag.
          Preconditions.checkNotNull(streamConfigurationMap);
          cameraInfo.put(
                  "isYuv420888Supported",
                  streamConfigurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888));

          cameraInfo.put(
                  "infoSupportedHardwareLevel",
                  camera2Info.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
          cameraInfo.put(
                  "availableCapabilities",
                  camera2Info.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES));

          int cameraLensFacing = (Integer) camera2Info.getCharacteristic(CameraCharacteristics.LENS_FACING);
          // Only front, back and external facings are named; any other value leaves lensFacing out
          // of the map.
          switch (cameraLensFacing) {
            case CameraMetadata.LENS_FACING_FRONT:
              cameraInfo.put("lensFacing", "front");
              break;
            case CameraMetadata.LENS_FACING_BACK:
              cameraInfo.put("lensFacing", "back");
              break;
            case CameraMetadata.LENS_FACING_EXTERNAL:
              cameraInfo.put("lensFacing", "external");
              break;
          }
          cameraInfoList.add(cameraInfo);
        }
        ((CamerasCallback) this.result).onSuccess(cameraInfoList);
        return;
      }
      case 1: {
        // Kinds 1, 5, 6, 8, 13, 14 and 18 use the payload only for its cast and reply null.
        Void unused = (Void) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 2: {
        CompletedTask task = (CompletedTask) o;
        // Kind 2 sends a non-null token from a successful task to Dart as an onToken call.
        // Otherwise the task's exception goes to onFailure, which for this kind only logs, so no
        // reply is sent.
        String token = (String) task.getResult();
        if (task.isSuccessful() && token != null ) {
          ((PushMessagingHandler) this.result).methodChannelHandler.invokeMethod("onToken", token);
          return;
        }
        Throwable exception = task.getException();
        onFailure(exception);
        return;
      }
      case 3: {
        // Kinds 3, 4 and 15 all serialize the list into a proto list message and reply with its
        // bytes.
        byte[] protoBytes =
                ((SerializableMessage) ProtoUtils.toProtoList((List) o, null).build()).toByteArray();
        ((MethodChannel.Result) this.result).success(protoBytes);
        return;
      }
      case 4: {
        byte[] protoBytes =
                ((SerializableMessage) ProtoUtils.toProtoList((List) o, null).build()).toByteArray();
        ((MethodChannel.Result) this.result).success(protoBytes);
        return;
      }
      case 5: {
        EmptyResult emptyResult = (EmptyResult) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 6: {
        EmptyResult emptyResult = (EmptyResult) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 7: {
        OperationResult sendResult = (OperationResult) o;
        // Status 1 counts as success. Any other status replies with the code exception and the
        // stored error's message, and kind 9 follows the same rule.
        if (sendResult.status == 1) {
          ((MethodChannel.Result) this.result).success(null);
          return;
        }
        Throwable throwable = sendResult.error;
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 8: {
        CompletedTask ignoredTask = (CompletedTask) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 9: {
        OperationResult loadResult = (OperationResult) o;
        if (loadResult.status == 1) {
          ((MethodChannel.Result) this.result).success(null);
          return;
        }
        Throwable loadError = loadResult.error;
        ((MethodChannel.Result) this.result).error("exception", loadError.getMessage(), loadError);
        return;
      }
      case 10: {
        Pair pair = (Pair) o;
        // Pair.first carries the status and Pair.second the owner list, which is read only when
        // the status is 1.
        if (((OperationResult) pair.first).status == 1) {
          List<OwnerEntry> owners = ((OwnerList) pair.second).owners;
          Map<String, Integer> ownershipMap = new HashMap<>();
          for (OwnerEntry owner : owners) {
            String ownerId = owner.account.id;
            int ownerType = owner.type;
            int code;
            // Each owner's type becomes code minus 1 in the reply: type 1 gives 0, type 2 gives 2,
            // and type 3 gives 1. Any other type throws, and no reply is sent from here.
            switch (ownerType) {
              default:
                throw new RuntimeException(null, null);
              case 1:
                code = 1;
                break;
              case 2:
                code = 3;
                break;
              case 3:
                code = 2;
                break;
            }
            // If an owner id repeats, the map keeps the value from its last entry, because put
            // replaces earlier ones.
            ownershipMap.put(ownerId, code - 1);
          }
          ((MethodChannel.Result) this.result).success(ownershipMap);
          return;
        }
        ((MethodChannel.Result) this.result)
                .error("exception", ((OperationResult) pair.first).error.getMessage(), ((OperationResult) pair.first).error);
        break;
      }
      case 11: {
        CompletedTask registrationTask = (CompletedTask) o;
        // A failed registration task goes to onFailure, which replies with the error and then logs
        // it.
        if (registrationTask.isSuccessful()) {
          ((MethodChannel.Result) this.result).success(null);
          return;
        }
        Throwable exception = registrationTask.getException();
        onFailure(exception);
        return;
      }
      case 12: {
        String string = (String) o;
        ((MethodChannel.Result) this.result).success(string);
        return;
      }
      case 13: {
        EmptyResult emptyResult = (EmptyResult) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 14: {
        EmptyResult emptyResult = (EmptyResult) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 15: {
        byte[] protoBytes =
                ((SerializableMessage) ProtoUtils.toProtoList((List) o, null).build()).toByteArray();
        ((MethodChannel.Result) this.result).success(protoBytes);
        return;
      }
      case 16: {
        Locks keyedUri = (Locks) o;

        Object scannedUri = keyedUri.uri;
        // Kind 16 replies with a map of path and uri when a scanned uri exists, and otherwise with
        // the bare path string.
        if (scannedUri != null) {
          ((MethodChannel.Result) this.result)
                  .success(
                          MapFactory.of("path", keyedUri.path, "uri", scannedUri));
          return;
        } else {
          ((MethodChannel.Result) this.result).success(keyedUri.path);
          return;
        }
      }
      case 17: {
        Integer result = (Integer) o;
        ((MethodChannel.Result) this.result).success(result);
        return;
      }
      case 18: {
        Void unused = (Void) o;
        ((MethodChannel.Result) this.result).success(null);
        return;
      }
      case 19: {
        ImmutableSetFactory triggeredIdSet = (ImmutableSetFactory) o;
        // Kind 19 replies with the set's first element, or null for an empty set. The default kind
        // replies with the whole set.
        if (triggeredIdSet.isEmpty()) {
          ((MethodChannel.Result) this.result).success(null);
          return;
        }
        ((MethodChannel.Result) this.result).success(triggeredIdSet.get(0));
        return;
      }
      default: {
        ImmutableSetFactory triggeredIdSet = (ImmutableSetFactory) o;
        ((MethodChannel.Result) this.result).success(triggeredIdSet);
        return;
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    switch (this.kind) {
      // Kind 0 logs a warning and forwards the throwable to the CamerasCallback instead of
      // replying directly.
      case 0: {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) CameraXController.LOG.atWarning()).withCause(throwable)).withSourceLocation(
                "com/google/android/flutter/plugins/camera/CameraXImpl$8", "onFailure", 696, "CameraXImpl.java"))
                .logFormatted("%s: %s", "flutterCameraX", "Error to get available cameras");
        ((CamerasCallback) this.result).onError(throwable);

        return;
      }
      case 1: {
        CameraXController.reportError((MethodChannel.Result) this.result, "Fail on toggling flashlight", throwable);
        return;
      }
      case 2: {
        Format.logWithCause(((LogBuilder) PushMessagingHandler.logger.atSevere()).withMetadata(LogMetadata.TAG, "flutter"), "Getting token resulted in exception.",
                "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler$2", "onFailure", '\u00e2', "PushMessagingHandler.java", throwable);
        return;
      }
      case 3: {
        // Kinds 3 to 6 use the throwable's class name as the error code, for example
        // java.io.IOException, with its message as the message.
        Class<? extends Throwable> throwableClass = throwable.getClass();
        String name = throwableClass.getName();
        String message = throwable.getMessage();
        ((MethodChannel.Result) this.result).error(name, message, throwable);
        return;
      }
      case 4: {
        Class<? extends Throwable> throwableClass = throwable.getClass();
        String name = throwableClass.getName();
        String message = throwable.getMessage();
        ((MethodChannel.Result) this.result).error(name, message, throwable);
        return;
      }
      case 5: {
        Class<? extends Throwable> throwableClass = throwable.getClass();
        String name = throwableClass.getName();
        String message = throwable.getMessage();
        ((MethodChannel.Result) this.result).error(name, message, throwable);
        return;
      }
      case 6: {
        Class<? extends Throwable> throwableClass = throwable.getClass();
        String name = throwableClass.getName();
        String message = throwable.getMessage();
        ((MethodChannel.Result) this.result).error(name, message, throwable);
        return;
      }
      // Kinds 7 to 10, 12 to 15 and 18 all reply with the fixed code exception and the throwable's
      // message.
      case 7: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 8: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 9: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 10: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 11: {
        // For kind 11 the reply is sent before the warning is logged.
        String message = throwable.getMessage();
        ((MethodChannel.Result) this.result).error("exception", message, throwable);
        Format.logWithCause(((LogBuilder) PushMessagingPlugin.LOGGER.atWarning()).withMetadata(LogMetadata.TAG, "flutter"), "Push messaging registration failed.",
                "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener$5", "onFailure", '\u0200', "PushMessagingListener.java", throwable);
        return;
      }
      case 12: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 13: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 14: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 15: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 16: {
        // IOException maps to moveFail and ScanFailure to scanFail, whose details carry the scan
        // error instead of the throwable. Anything else becomes genericFail.
        if (throwable instanceof IOException) {
          ((MethodChannel.Result) this.result).error("moveFail", "Failed to save file", throwable);
          return;
        }
        if (throwable instanceof ScanFailure) {
          ((MethodChannel.Result) this.result).error("scanFail", "Media Scan failed", ((ScanFailure) throwable).scanError);
          return;
        }
        ((MethodChannel.Result) this.result).error("genericFail", "ImageSaver failed", throwable);
        return;
      }
      case 17: {
        // Kind 17 logs the failure and replies with a success value of 2, so the Dart side
        // receives a number instead of an error.
        Format.logWithCause(SmsSenderPlugin.LOGGER.atSevere(), "Failed to send sms",
                "com/google/android/flutter/plugins/sms/SmsSenderPlugin$1", "onFailure", '\u0089', "SmsSenderPlugin.java", throwable);
        ((MethodChannel.Result) this.result).success(2);
        return;
      }
      case 18: {
        ((MethodChannel.Result) this.result).error("exception", throwable.getMessage(), throwable);
        return;
      }
      case 19: {
        Format.logWithCause(((LogBuilder) SsoAuthPlugin.logger.atSevere()).withMetadata(LogMetadata.TAG, "flutter"), "Failed to load owners",
                "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$12", "onFailure", '\u0310', "SSOAuthPlugin.java", throwable);
        // A TimeoutException gets the code errorTimeout, and other throwables use their class
        // name. The default kind repeats this logic with a different log location.
        if (throwable instanceof TimeoutException) {
          ((MethodChannel.Result) this.result).error("errorTimeout", throwable.getMessage(), throwable);
        } else {
          Class<? extends Throwable> throwableClass = throwable.getClass();
          ((MethodChannel.Result) this.result).error(throwableClass.getName(), throwable.getMessage(), throwable);
        }
        return;
      }
      default: {
        Format.logWithCause(((LogBuilder) SsoAuthPlugin.logger.atSevere()).withMetadata(LogMetadata.TAG, "flutter"), "Failed to load owners",
                "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$14", "onFailure", '\u0355', "SSOAuthPlugin.java", throwable);
        if (throwable instanceof TimeoutException) {
          ((MethodChannel.Result) this.result).error("errorTimeout", throwable.getMessage(), throwable);
        } else {
          Class<? extends Throwable> throwableClass = throwable.getClass();
          ((MethodChannel.Result) this.result).error(throwableClass.getName(), throwable.getMessage(), throwable);
        }
      }
    }
  }
}
