package unnamed;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permissions plugin answers "plugins.flutter.io/permissions" as the registrant attaches it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/permissions";

  private static Map<String, Object> permission(String name) {
    Map<String, Object> args = new HashMap<>();
    args.put("permissionName", name);
    return args;
  }

  private static FlutterEngine engine() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new PermissionsPlugin());
    return engine;
  }

  @Test
  public void requestPermission_asksTheActivity_andADenialAfterTheRequestIsDenied() {
    FlutterEngine engine = engine();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);

    DartExecutor.DartReply reply =
        engine.getDartExecutor().callFromDart(CHANNEL, "requestPermission", permission("camera"));
    assertEquals("pending", reply.kind);
    assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

    engine.getPlugins().onRequestPermissionsResult(
        123, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    reply.await(1000);
    assertEquals("success", reply.kind);
    // Requested before and no rationale to show: permanently denied (4).
    assertEquals(4, reply.result);
  }

  @Test
  public void requestPermission_readPhotosDeniedIsDenied() {
    FlutterEngine engine = engine();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);

    DartExecutor.DartReply reply =
        engine.getDartExecutor().callFromDart(CHANNEL, "requestPermission", permission("readPhotos"));
    assertEquals("pending", reply.kind);

    engine.getPlugins().onRequestPermissionsResult(
        123,
        new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    reply.await(1000);
    assertEquals("success", reply.kind);
    assertEquals(4, reply.result);
  }

  @Test
  public void requestIgnoreBatteryOptimizations_grantedInSettingsIs2() {
    FlutterEngine engine = engine();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);

    DartExecutor.DartReply reply = engine.getDartExecutor()
        .callFromDart(CHANNEL, "requestPermission", permission("ignoreBatteryOptimizations"));
    assertEquals("pending", reply.kind);
    assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);

    shadowOf(activity.getSystemService(android.os.PowerManager.class))
        .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
    engine.getPlugins().onActivityResult(100, Activity.RESULT_OK, null);
    reply.await(1000);
    assertEquals("success", reply.kind);
    assertEquals(2, reply.result);
  }

  @Test
  public void checkPermission_grantedIs2_unknownNameIsAnArgumentError() throws Exception {
    FlutterEngine engine = engine();
    Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    assertEquals(2, engine.getDartExecutor().callFromDart(CHANNEL, "checkPermission", permission("readSms")).result);

    DartExecutor.DartReply reply =
        engine.getDartExecutor().callFromDart(CHANNEL, "checkPermission", permission("teleport"));
    assertEquals("error", reply.kind);
    assertEquals("ARGUMENT_ERROR", reply.errorCode);
    assertEquals(
        "PermissionConstant teleport is not supported. Make sure it is added to both"
            + " PermissionsMethodCallHandler.kt and permissions.pb",
        reply.errorMessage);
  }

  @Test
  public void requestPermission_withoutAnActivity_isAStateError() {
    DartExecutor.DartReply reply =
        engine().getDartExecutor().callFromDart(CHANNEL, "requestPermission", permission("camera"));
    assertEquals("error", reply.kind);
    assertEquals("STATE_ERROR", reply.errorCode);
    assertEquals("Permission can only be requested when an Activity is attached", reply.errorMessage);
  }
}
