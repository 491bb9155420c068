/*
 * Reports and collects the state of Android runtime permissions for a Flutter caller. Status
 * queries combine the current grant state, whether a rationale should be shown, and a
 * per-permission request mark kept in permissionStore, and encode the outcome as 1, 2, 3 or 4.
 * Requests are started by the call handler after it stores a MethodChannel.Result in
 * pendingResult. The two listener callbacks later take that Result and answer it: code 123 is for
 * permission dialogs and code 100 for the battery optimization screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build.VERSION;
import android.os.PowerManager;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/** Handles Android Permission Results. */
public final class PermissionResultHandler
    implements PluginRegistry.RequestPermissionsResultListener,
        PluginRegistry.ActivityResultListener {

  /** Whether the given permission name is the notification permission. */
  public static final boolean isPostNotification(String permissionName) {
    // Receives the raw Dart-side name, not a resolved manifest string, and passes it to
    // BlockingExecutor.matches against postNotification.
    return BlockingExecutor.matches(permissionName, "postNotification");
  }

  public final Context context;
  public final Locks permissionStore;
  public final String fineLocation;
  public final String coarseLocation;
  public final String backgroundLocation;
  /**
   * Result waiting for a dialog or settings screen; set by the call handler before launching,
   * consumed by the listener callbacks.
   */
  public MethodChannel.Result pendingResult;
  /**
   * Receives this handler in release when the call handler replaces it.
   */
  public final HandlerReleaser listener;

  public PermissionResultHandler(Context context) {
    this(context, StatusChecker.DEFAULT);
  }

  public PermissionResultHandler(Context context, HandlerReleaser listener) {
    this.context = context;
    this.listener = listener;
    // Built on the application context whichever context this handler was given.
    permissionStore = new Locks(context.getApplicationContext());
    fineLocation = Manifest.permission.ACCESS_FINE_LOCATION;
    coarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION;
    backgroundLocation = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
  }

  /**
   * Non-location permissions give 2 when granted. Otherwise they give 1 when a rationale should be
   * shown or wasRequested is false, else 4. For example, CAMERA denied, no rationale and already
   * marked gives 4.
   */
  public final int checkPermissionStatus(String permission) {
    if (isLocationPermission(permission)) {
      return getLocationStatus();
    } else {
      if (isGranted(permission)) {
        return 2;
      } else {
        boolean shouldShow = shouldShowRationale(permission);
        if (shouldShow || !permissionStore.wasRequested(permission)) {
          return 1;
        }
        return 4;
      }
    }
  }

  /**
   * All three location permissions share one status: 2 only with background granted, 3 with just
   * coarse or fine. When none is granted, the rationale and request mark of fine location decide
   * between 1 and 4.
   */
  private int getLocationStatus() {
    if (isGranted(backgroundLocation)) {
      return 2;
    } else if (isGranted(coarseLocation) || isGranted(fineLocation)) {
      return 3;
    } else {
      boolean shouldShow = shouldShowRationale(fineLocation);
      if (shouldShow || !permissionStore.wasRequested(fineLocation)) {
        return 1;
      }
      return 4;
    }
  }

  /**
   * Gives 2 when NotificationUtils reports notifications enabled. On API 33+ a disabled state
   * gives 1 when a rationale should be shown or POST_NOTIFICATIONS has no request mark. Every
   * other disabled case, including all below API 33, gives 4.
   */
  public final int getNotificationStatus() {
    Object lock = NotificationUtils.lock;

    if (NotificationUtils.areNotificationsEnabled(
        context, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))) {
      return 2;
    }

    if (VERSION.SDK_INT >= 33 /* Build.VERSION_CODES.TIRAMISU */) {
      boolean shouldShow = shouldShowRationale(Manifest.permission.POST_NOTIFICATIONS);
      if (shouldShow || !permissionStore.wasRequested(Manifest.permission.POST_NOTIFICATIONS)) {
        return 1;
      }
    }

    return 4;
  }

  public final boolean isGranted(String permission) {
    switch (permission) {
      case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        // Only checked below API level 30; from there on it counts as granted.
        return VERSION.SDK_INT >= 30 /* Build.VERSION_CODES.R */
                || ProcessUtils.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
      // Counts as granted when the app is already exempt from battery optimizations.
      case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
        return isIgnoringBatteryOptimizations();
      case "synth-read-photos-videos":
        // Granted only below API level 34 when both media permissions are granted.
        return VERSION.SDK_INT < 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */
            && (ProcessUtils.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED
                && ProcessUtils.checkSelfPermission(context,  Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED);
      default:
        return ProcessUtils.checkSelfPermission(context, permission)
            == PackageManager.PERMISSION_GRANTED;
    }
  }

  private boolean isIgnoringBatteryOptimizations() {
    String packageName = context.getPackageName();
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return packageName != null && pm.isIgnoringBatteryOptimizations(packageName);
  }

  /**
   * Below API 29 this is always false, so location permissions are then handled like any other
   * permission.
   */
  public final boolean isLocationPermission(String permission) {
    return VERSION.SDK_INT >= 29 /* Build.VERSION_CODES.Q */
        && CollectionUtil.contains(
            new String[] {coarseLocation, fineLocation, backgroundLocation}, permission);
  }

  public final boolean shouldShowRationale(String permission) {
    // Always true (= not permanently denied) if there's no Activity.
    return !(context instanceof Activity)
        || ((Activity) context).shouldShowRequestPermissionRationale(permission);
  }

  @Override
  public final boolean onRequestPermissionsResult(
      int requestCode, String[] names, int[] grantResults) {
    // Only request code 123 is handled; returning false leaves other codes to other listeners.
    if (requestCode != 123 /* Permission Request ID */) {
      return false;
    }

    // The pending Result is taken and cleared before answering, so a repeated callback finds null
    // and cannot answer the same Result twice.
    MethodChannel.Result pendingResultRef = pendingResult;
    pendingResult = null;
    if (pendingResultRef == null) {
      return true;
    }

    // Empty name or result arrays are answered with 1 without consulting grant state.
    if (names.length == 0 || grantResults.length == 0) {
      pendingResultRef.success(1);
      return true;
    }
    // The answer is recomputed from current grants rather than grantResults, since one request may
    // cover two or three location permissions. The mark on the first name is cleared only when the
    // status is 2 or 3.
    boolean isLocation = isLocationPermission(CollectionUtil.first(names));
    if (isLocation) {
      int status = getLocationStatus();
      if (status == 4 || status == 1) {
        // do nothing
      } else {
        permissionStore.clearRequest(CollectionUtil.first(names));
      }
      pendingResultRef.success(status);
      return true;
    }

    // A combined images and video request is answered with 2 only when both were granted, and the
    // mark stored under the synthetic key is then cleared. A denial reads the synthetic key's
    // status.
    if (CollectionUtil.contains(names, Manifest.permission.READ_MEDIA_VIDEO)
        && CollectionUtil.contains(names, Manifest.permission.READ_MEDIA_IMAGES)) {
      // grantResults follows the requested order, images then video, so indexes 0 and 1 are both
      // checked.
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED
          && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        pendingResultRef.success(2);
        // Clear cached photos videos request status value for next call
        permissionStore.clearRequest("synth-read-photos-videos");
      } else {
        pendingResultRef.success(checkPermissionStatus("synth-read-photos-videos"));
      }
    } else {
      // Only the first result counts here; a denial is re-evaluated through checkPermissionStatus.
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        pendingResultRef.success(2);
        // Clear permission request status for next call
        permissionStore.clearRequest(CollectionUtil.first(names));
      } else {
        pendingResultRef.success(checkPermissionStatus(CollectionUtil.first(names)));
      }
    }
    // Handled.
    return true;
  }

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Answers 2 when the app is now exempt and 4 otherwise; the call handler must have set
    // pendingResult before starting that screen.
    if (requestCode == 100 /* Request of REQUEST_IGNORE_BATTERY_OPTIMIZATIONS*/) {
      if (pendingResult == null) {
        throw new IllegalStateException(
            "Pending result should have been set before launching other activities");
      }
      if (isIgnoringBatteryOptimizations()) {
        pendingResult.success(2);
      } else {
        pendingResult.success(4);
      }
    }

    return true;
  }
}
