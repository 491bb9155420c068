/*
 * Dispatches calls arriving on the permissions MethodChannel. Each call's permissionName is
 * resolved to an Android manifest string or the synthetic photos-and-videos key, and status
 * answers come from the current PermissionResultHandler. Requests that need the user store the
 * Result in that handler's pendingResult and start a permission dialog with code 123 or the
 * battery optimization screen with code 100. The handler's listener callbacks answer later. The
 * handler is swapped as an Activity attaches or detaches, and argument and state errors become
 * channel errors rather than exceptions.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build.VERSION;
import android.provider.Settings;
import android.util.Log;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.Objects;

/** Handles Android Method Calls. */
public final class PermissionsMethodCallHandler implements MethodChannel.MethodCallHandler {

  /**
   * Application context, used to rebuild an Activity-less handler on detach.
   */
  private final Context context;
  public final MethodChannel channel;
  /**
   * Starts without an Activity, so before attachment status checks work but requests that need a
   * dialog end in STATE_ERROR.
   */
  private PermissionResultHandler permissionHandler;

  public PermissionsMethodCallHandler(Context context, MethodChannel channel) {
    super();
    this.context = context;
    this.channel = channel;
    this.permissionHandler = new PermissionResultHandler(context);
  }

  /**
   * The new handler wraps the Activity and is registered for both permission and activity results
   * before it replaces the current one, so later requests are answered through it.
   */
  public final void attachToActivity(ActivityPluginBinding binding) {
    PermissionResultHandler handler =
        new PermissionResultHandler(
            Objects.requireNonNull(binding.getActivity()),
            new ActivityBindingHolder(binding, 14));
    binding.addRequestPermissionsResultListener(handler);
    binding.addActivityResultListener(handler);
    setHandler(handler);
  }

  /**
   * The replacement handler starts with no pending Result.
   */
  public final void detachFromActivity() {
    setHandler(new PermissionResultHandler(context));
  }

  /**
   * The outgoing handler goes to its own listener's release before the field is overwritten;
   * afterwards no reference to it would remain here.
   */
  private void setHandler(PermissionResultHandler handler) {
    permissionHandler.listener.release(permissionHandler);
    permissionHandler = handler;
  }

  /**
   * Three names share WRITE_EXTERNAL_STORAGE, which isGranted treats as granted from API 30.
   * readPhotos becomes the synthetic key from API 33, later requested as images plus video. A null
   * or unknown name, and the Bluetooth and notification names on older API levels, throw
   * IllegalArgumentException, reported by onMethodCall as ARGUMENT_ERROR.
   */
  private static String resolvePermission(MethodCall call) {
    String permissionName = call.argument("permissionName");
    if (permissionName != null) {
      switch (permissionName) {
        case "location":
          return Manifest.permission.ACCESS_FINE_LOCATION;
        case "calendar":
          return Manifest.permission.READ_CALENDAR;
        case "camera":
          return Manifest.permission.CAMERA;
        case "photos":
          return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        case "writeExternalStorage":
          return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        case "addOnlyPhotos":
          return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        case "readPhotos":
          return VERSION.SDK_INT < 33 /* Build.VERSION_CODES.TIRAMISU */
              ? Manifest.permission.READ_EXTERNAL_STORAGE
              : "synth-read-photos-videos";
        case "readAudio":
          return VERSION.SDK_INT < 33 /* Build.VERSION_CODES.TIRAMISU */
              ? Manifest.permission.READ_EXTERNAL_STORAGE
              : Manifest.permission.READ_MEDIA_AUDIO;
        case "contacts":
          return Manifest.permission.READ_CONTACTS;
        // Below API 29 this resolves to fine location, then handled as an ordinary permission
        // because isLocationPermission is false there.
        case "backgroundLocation":
          return VERSION.SDK_INT >= 29 /* Build.VERSION_CODES.Q */
              ? Manifest.permission.ACCESS_BACKGROUND_LOCATION
              : Manifest.permission.ACCESS_FINE_LOCATION;
        case "bluetoothScan":
          if (VERSION.SDK_INT >= 31 /* Build.VERSION_CODES.S */) {
            return Manifest.permission.BLUETOOTH_SCAN;
          } else {
            throw new IllegalArgumentException(
                "BLUETOOTH_SCAN not supported before API level 31");
          }
        case "bluetoothConnect":
          if (VERSION.SDK_INT >= 31 /* Build.VERSION_CODES.S */) {
            return Manifest.permission.BLUETOOTH_CONNECT;
          } else {
            throw new IllegalArgumentException(
                "BLUETOOTH_CONNECT not supported before API level 31");
          }
        case "ignoreBatteryOptimizations":
          return Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
        case "readPhoneState":
          return Manifest.permission.READ_PHONE_STATE;
        case "sendSms":
          return Manifest.permission.SEND_SMS;
        case "receiveSms":
          return Manifest.permission.RECEIVE_SMS;
        case "readSms":
          return Manifest.permission.READ_SMS;
        case "recordAudio":
          return Manifest.permission.RECORD_AUDIO;
        case "postNotification":
          if (VERSION.SDK_INT >= 33 /* Build.VERSION_CODES.TIRAMISU */) {
            return Manifest.permission.POST_NOTIFICATIONS;
          } else {
            throw new IllegalArgumentException(
                "POST_NOTIFICATIONS not supported before API level 33");
          }
        case "fitness":
          return Manifest.permission.ACTIVITY_RECOGNITION;
        default:
          break;
      }
    }
    throw new IllegalArgumentException(
        StringUtil.surround(
            permissionName,
            "PermissionConstant ",
            " is not supported. "
                + "Make sure it is added to both PermissionsMethodCallHandler.kt "
                + "and permissions.pb"));
  }

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    String permission;
    try {
      // A null method name becomes empty and falls through to notImplemented.
      switch (method != null ? method : "") {
        case "checkPermission":
          permission = (String) Objects.requireNonNull(call.argument("permissionName"));
          // Notification status goes through getNotificationStatus instead of resolvePermission,
          // which would throw for postNotification below API 33.
          if (PermissionResultHandler.isPostNotification(permission)) {
            result.success(permissionHandler.getNotificationStatus());
          } else {
            result.success(permissionHandler.checkPermissionStatus(resolvePermission(call)));
          }
          break;
        case "requestPermission":
          permission = (String) Objects.requireNonNull(call.argument("permissionName"));
          if (PermissionResultHandler.isPostNotification(permission)) {
            // Already enabled notifications are answered at once, without needing an Activity.
            if( this.permissionHandler.getNotificationStatus() == 2 ) {
              result.success(2);
              break;
            }
            
            if(!(this.permissionHandler.context instanceof Activity)) {
              throw new IllegalStateException("Permission can only be requested when an Activity is attached");
            }

            permissionHandler.pendingResult = result;
            if (VERSION.SDK_INT >= 33 /*Build.VERSION_CODES.TIRAMISU*/ ) {
              String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
              PermissionRequester.requestPermissions(
                (Activity) permissionHandler.context,
                  permissions, 123
              );
              // The mark lets later status checks return 4 instead of 1 once no rationale is
              // shown.
              permissionHandler.permissionStore.markRequested(Manifest.permission.POST_NOTIFICATIONS);
              break;
            }
            // Below API 33 no dialog is launched, so the current status is answered directly.
            result.success(permissionHandler.getNotificationStatus());
            break;
          } else {
            permission = resolvePermission(call);
          }
          // Anything already granted, including WRITE_EXTERNAL_STORAGE from API 30 and an existing
          // battery exemption, is answered with 2 without a request.
          if (permissionHandler.isGranted(permission)) {
            result.success(2);
          } else if (permission
              .equals(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            if(!(this.permissionHandler.context instanceof Activity)) {
              throw new IllegalStateException("Permission can only be requested when an Activity is attached");
            }
            // The battery exemption uses a settings screen; onActivityResult answers code 100 once
            // it closes.
            permissionHandler.pendingResult = result;
            Intent intent =
                new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    .setData(Uri.parse("package:" + permissionHandler.context.getPackageName()));
            ((Activity) permissionHandler.context).startActivityForResult(intent, 100);
          } else {
            if(!(this.permissionHandler.context instanceof Activity)) {
              throw new IllegalStateException("Permission can only be requested when an Activity is attached");
            }
            // With background granted, any location name answers 2. Asking for fine while coarse
            // or fine is held answers 3. Otherwise a dialog is shown.
            if (permissionHandler.isLocationPermission(permission)) {
              if (permissionHandler.isGranted(permissionHandler.backgroundLocation)) {
                result.success(2);
              } else if (permission.equals(permissionHandler.fineLocation)
                  && (permissionHandler.isGranted(permissionHandler.coarseLocation)
                      || permissionHandler.isGranted(permissionHandler.fineLocation))) {
                result.success(3);
              } else {
                boolean isFineOrCoarseGranted = permissionHandler.isGranted(permissionHandler.coarseLocation) || permissionHandler.isGranted(permissionHandler.fineLocation);

                permissionHandler.pendingResult = result;
                String[] permissions;
                // Background is requested alone when fine or coarse is already held, otherwise
                // together with both. For example, background with nothing granted requests fine,
                // coarse and background; fine requests fine and coarse.
                if (permission.equals(permissionHandler.backgroundLocation)) {
                  String[] permissionsArray = new String[1];
                  permissionsArray[0] = permissionHandler.backgroundLocation;
                  if (!isFineOrCoarseGranted) {
                    Object[] objarr = new Object[3];
                    objarr[0] = permissionHandler.fineLocation;
                    objarr[1] = permissionHandler.coarseLocation;
                    objarr[2] = permissionHandler.backgroundLocation;
                    String[] castedArr = Arrays.copyOf(objarr, objarr.length, String[].class);
                    permissionsArray = castedArr;
                  }
                  permissions = permissionsArray;
                } else {
                  Object[] objarr = new Object[2];
                  objarr[0] = permissionHandler.fineLocation;
                  objarr[1] = permissionHandler.coarseLocation;
                  String[] castedArr = Arrays.copyOf(objarr, objarr.length, String[].class);
                  permissions =  castedArr;
                }

                PermissionRequester.requestPermissions(
                    (Activity) permissionHandler.context, permissions, 123);
                // Every requested string is marked, not only the resolved one.
                Locks permissionStore = permissionHandler.permissionStore;
                for (String perm : permissions) {
                  permissionStore.markRequested(perm);
                }
              }
            } else {
              permissionHandler.pendingResult = result;
              // The synthetic key expands to images then video, the order
              // onRequestPermissionsResult reads grantResults in. The mark is stored under the
              // synthetic key itself, the key cleared there.
              String[] perms = BlockingExecutor.matches(permission,
                      "synth-read-photos-videos"
                  ) ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{permission};
              PermissionRequester.requestPermissions((Activity)permissionHandler.context, perms, 123);
              permissionHandler.permissionStore.markRequested(permission);
            }
          }
          break;
        case "goToSettings":
          Uri packageUri =
              Uri.fromParts("package", permissionHandler.context.getPackageName(), null);
          Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
          settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
          // NEW_TASK is needed because the context may be the application context rather than an
          // Activity.
          settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          permissionHandler.context.startActivity(settingsIntent);
          // Answered as soon as the screen is launched, not when the user returns.
          result.success(null);
          break;
        case "shouldShowRequestPermissionRationale":
          permission = resolvePermission(call);
          // Without an Activity this is always true.
          boolean shouldShow = permissionHandler.shouldShowRationale(permission);
          result.success(shouldShow);
          break;
        case "checkPermissionV2":
          permission = (String) Objects.requireNonNull(call.argument("permissionName"));
          if (PermissionResultHandler.isPostNotification(permission)) {
          int resultx =
              permissionHandler.getNotificationStatus();
              result.success(resultx);
            } else {
          // Unlike checkPermission, this ignores rationale and request marks, so it never yields
          // 1.
          int resultx =
              checkPermission(
                  resolvePermission(call), permissionHandler);
          result.success(resultx);
            }
          break;
        case "goToNotificationSettings":
          Intent notificationIntent;
          // Before API level 26 the package and uid are passed as plain extras.
          if (VERSION.SDK_INT < 26) {
            notificationIntent =
                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra("app_package", permissionHandler.context.getPackageName())
                    .putExtra("app_uid", permissionHandler.context.getApplicationInfo().uid);
          } else {
            // From API 26 the package goes in Settings.EXTRA_APP_PACKAGE.
            notificationIntent =
                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, permissionHandler.context.getPackageName());
          }
          permissionHandler.context.startActivity(notificationIntent);
          result.success(null);
          break;
        case "goToBatteryOptimizationSettings":
          Intent batteryIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
          permissionHandler.context.startActivity(batteryIntent);
          result.success(null);
          break;
        default:
          result.notImplemented();
      }

    } catch (IllegalArgumentException e) {
      // Both failure kinds are logged with the method name and returned as channel errors carrying
      // the exception message, so the Dart call gets an answer.
      Log.e("PermissionsPlugin", "onMethodCall: "+call.method, e);
      result.error("ARGUMENT_ERROR", e.getMessage(), null);
    } catch (IllegalStateException e) {
      Log.e("PermissionsPlugin", "onMethodCall: "+call.method, e);
      result.error("STATE_ERROR", e.getMessage(), null);
    }
  }

  /**
   * Status from grants alone: location names give 2 with background held, 3 with coarse or fine,
   * else 4; other names give 2 or 4. For example, fine location granted alone gives 3.
   */
  private static int checkPermission(
      String permission, PermissionResultHandler permissionHandler) {
    if (permissionHandler.isLocationPermission(permission)) {
      if (permissionHandler.isGranted(permissionHandler.backgroundLocation)) {
        return 2;
      }
      return permissionHandler.isGranted(permissionHandler.coarseLocation)
              || permissionHandler.isGranted(permissionHandler.fineLocation)
          ? 3
          : 4;
    } else {
      return permissionHandler.isGranted(permission)
          ? 2
          : 4;
    }
  }
}
