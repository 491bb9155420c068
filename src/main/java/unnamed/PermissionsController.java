/*
 * Answers permission-status queries and completes pending permission requests for a Flutter
 * plugin. Statuses are ints: 2 when granted, 3 when only coarse or fine location is held.
 * Otherwise the status is 1 if a rationale should show or the permission was never recorded as
 * requested, else 4. A persistent store remembers which permissions were requested. The single
 * pendingResult is completed either by onRequestPermissionsResult with code 123 or by
 * onActivityResult with codes 100 and 101. Some names get special handling, including a synthetic
 * key covering the photo and video media permissions.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

public final class PermissionsController implements RequestPermissionsResultListener, ActivityResultListener {
    private static final Logger2 logger = Logger2.getLogger("com/google/android/flutter/plugins/permissions/PermissionsController");
    public final String backgroundLocationPermission;
    public final Context context;
    public final String coarseLocationPermission;
    public final String fineLocationPermission;
    public final PermissionHost permissionHost;
    /**
     * Read and cleared by both result callbacks, so each pending request gets one reply.
     */
    public Result pendingResult;
    public final ContextHolder2 permissionStore;

    public PermissionsController(Context context) {
        this(context, new DefaultPermissionHost(12));
    }

    public PermissionsController(Context context, PermissionHost permissionHost) {
        this.context = context;
        this.permissionHost = permissionHost;
        this.permissionStore = new ContextHolder2(context.getApplicationContext());
        this.fineLocationPermission = "android.permission.ACCESS_FINE_LOCATION";
        this.coarseLocationPermission = "android.permission.ACCESS_COARSE_LOCATION";
        this.backgroundLocationPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
    }

    private final int getLocationPermissionStatus() {
        // Order of checks: background granted gives 2; coarse or fine gives 3; otherwise 1 or 4
        // based on the fine permission. For example, nothing granted, no rationale, and fine
        // recorded as requested gives 4.
        if (isPermissionGranted(this.backgroundLocationPermission)) {
            return 2;
        }
        if (isPermissionGranted(this.coarseLocationPermission) || isPermissionGranted(this.fineLocationPermission)) {
            return 3;
        }
        return (shouldShowRationale(this.fineLocationPermission) || !this.permissionStore.wasPermissionRequested(this.fineLocationPermission)) ? 1 : 4;
    }

    private final boolean isBatteryOptimizationIgnored() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Object systemService = context.getSystemService("power");
        // "power" is Context.POWER_SERVICE. The getClass call throws NullPointerException before
        // the cast if the service is absent.
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;
        return packageName != null && powerManager.isIgnoringBatteryOptimizations(packageName);
    }

    private final boolean isFullScreenIntentAllowed() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Below API 34 no runtime check applies, and full-screen intents count as allowed.
        return Build.VERSION.SDK_INT < 34 || (packageName != null && notificationManager.canUseFullScreenIntent());
    }

    public final int getPermissionStatus(String permission) {
        permission.getClass();
        // Non-location permissions use the same 2/1/4 ladder. For example, a permission that is
        // denied, shows no rationale and was previously requested gives 4.
        return isLocationPermission(permission) ? getLocationPermissionStatus() : isPermissionGranted(permission) ? 2 : ((shouldShowRationale(permission) || !this.permissionStore.wasPermissionRequested(permission)) ? 1 : 4);
    }

    public final boolean isPermissionGranted(String permission) {
        if (permission.equals("synth-read-photos-videos")) {
            // The synthetic key is evaluated only on API 33, where both READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO must be granted. On any other level it reports not granted.
            if (Build.VERSION.SDK_INT < 33 || Build.VERSION.SDK_INT >= 34) {
                return false;
            }
            Context context = this.context;
            return CompatHelper.permissionState(context, "android.permission.READ_MEDIA_IMAGES") == 0 && CompatHelper.permissionState(context, "android.permission.READ_MEDIA_VIDEO") == 0;
        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // From API 30 on, WRITE_EXTERNAL_STORAGE is reported as granted without any check.
            return Build.VERSION.SDK_INT >= 30 || CompatHelper.permissionState(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        } else if (permission.equals("android.permission.USE_FULL_SCREEN_INTENT")) {
            return isFullScreenIntentAllowed();
        } else {
            if (permission.equals("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                return isBatteryOptimizationIgnored();
            }
            // A permission state of 0 counts as granted.
            return CompatHelper.permissionState(this.context, permission) == 0;
        }
    }

    @Override // io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        // Other request codes belong to other listeners, so returning false lets them be handled
        // elsewhere.
        if (requestCode != 123) {
            return false;
        }
        Result result = this.pendingResult;
        // Cleared before replying, so a repeated callback finds nothing to answer.
        this.pendingResult = null;
        if (result == null) {
            return true;
        }
        // Empty result arrays answer 1.
        if (permissions.length == 0 || grantResults.length == 0) {
            result.success(1);
            return true;
        } else if (isLocationPermission((String) ArrayUtils2.first(permissions))) {
            int locationPermissionStatus = getLocationPermissionStatus();
            if (locationPermissionStatus != 4 && locationPermissionStatus != 1) {
                this.permissionStore.markPermissionRequested((String) ArrayUtils2.first(permissions));
            }
            result.success(locationPermissionStatus);
            return true;
        } else if (ArrayUtils2.contains(permissions, "android.permission.READ_MEDIA_VIDEO") && ArrayUtils2.contains(permissions, "android.permission.READ_MEDIA_IMAGES")) {
            // A denial of either media permission reads the synthetic key's status.
            if (grantResults[0] != 0 || grantResults[1] != 0) {
                result.success(getPermissionStatus("synth-read-photos-videos"));
                return true;
            }
            // When both media permissions are granted, the reply is 2 and the synthetic key, not
            // the individual permissions, is recorded as requested.
            result.success(2);
            this.permissionStore.markPermissionRequested("synth-read-photos-videos");
            return true;
        } else if (grantResults[0] != 0) {
            result.success(getPermissionStatus((String) ArrayUtils2.first(permissions)));
            return true;
        } else {
            result.success(2);
            this.permissionStore.markPermissionRequested((String) ArrayUtils2.first(permissions));
            return true;
        }
    }

    @Override // io.flutter.plugin.common.PluginRegistry.ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // pendingResult is the same field permission requests use, so whichever callback runs
        // first consumes it.
        Result result = this.pendingResult;
        if (result == null) {
            ((LogVerifier) ((LogVerifier) logger.begin()).at("com/google/android/flutter/plugins/permissions/PermissionsController", "onActivityResult", 281, "PermissionsController.kt")).log("onActivityResult called with no pending result, ignoring.");
            return false;
        }
        // For codes other than 100 and 101 the method returns false without replying and keeps
        // pendingResult; otherwise pendingResult is cleared before replying.
        if (requestCode != 100 && requestCode != 101) {
            return false;
        }
        this.pendingResult = null;
        if (requestCode != 100) {
            if (requestCode != 101) {
                return false;
            }
            // Code 101 replies with the current full-screen-intent state and code 100 with the
            // battery-optimization state, each boolean wrapped by PigeonApiCodec.
            result.success(PigeonApiCodec.wrap(isFullScreenIntentAllowed()));
            return true;
        }
        result.success(PigeonApiCodec.wrap(isBatteryOptimizationIgnored()));
        return true;
    }

    public final boolean isLocationPermission(String permission) {
        // Below API 29 location permissions take the generic path, so status 3 never appears
        // there.
        return Build.VERSION.SDK_INT >= 29 && ArrayUtils2.indexOf(new String[]{this.coarseLocationPermission, this.fineLocationPermission, this.backgroundLocationPermission}, permission) >= 0;
    }

    public final boolean shouldShowRationale(String permission) {
        Context context = this.context;
        // Without an activity, a rationale is assumed, so a missing grant reports 1 rather than 4.
        if (context instanceof Activity) {
            return ((Activity) context).shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    public final int getNotificationPermissionStatus() {
        Object resources = ResourceHolder.RESOURCES;
        // Enabled notifications answer 2. Below API 33 a disabled state always answers 4.
        return ((NotificationManager) this.context.getSystemService("notification")).areNotificationsEnabled() ? 2 : ((Build.VERSION.SDK_INT >= 33 && (shouldShowRationale("android.permission.POST_NOTIFICATIONS") || !this.permissionStore.wasPermissionRequested("android.permission.POST_NOTIFICATIONS"))) ? 1 : 4);
    }
}
