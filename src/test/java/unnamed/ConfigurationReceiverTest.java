/*
 * Checks how configuration broadcasts become orientation events. Dynamic proxies implement the
 * camera interfaces and record only the calls of interest. The display rotation is changed through
 * the shadow display between broadcasts, and the main looper is idled so that queued broadcasts
 * are delivered before events are counted. The manager keeps the last rotation it saw, and only a
 * change from it is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Surface;
import android.view.WindowManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A configuration change reaches the camera only when the display rotation really changed. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationReceiverTest {
  @Test
  public void configurationChanged_reportsOrientationOnlyWhenTheRotationChanges() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Object> events = new ArrayList<>();
    // Records the first argument of notifyStateChange only; every method, that one included,
    // returns null.
    CameraControl camera = (CameraControl) Proxy.newProxyInstance(
        CameraControl.class.getClassLoader(), new Class<?>[] {CameraControl.class},
        (proxy, method, args) -> {
          if (method.getName().equals("notifyStateChange")) {
            events.add(args[0]);
          }
          return null;
        });
    CameraOperations operations = (CameraOperations) Proxy.newProxyInstance(
        CameraOperations.class.getClassLoader(), new Class<?>[] {CameraOperations.class},
        (proxy, method, args) -> null);
    OrientationManager manager = new OrientationManager(activity, operations);
    activity.registerReceiver(new ConfigurationReceiver(manager, camera),
        new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));

    // Two broadcasts with an unchanged rotation give one event: the first differs from the
    // manager's starting state, and the second matches the stored rotation and is dropped.
    activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
    activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
    // Broadcasts are delivered on the main looper, so it must be run before anything is counted.
    ShadowLooper.idleMainLooper();
    assertEquals(1, events.size());
    assertEquals(CameraEventType.ORIENTATION_CHANGED, events.get(0));

    // Rotating the shadowed default display to 90 degrees makes the next broadcast a real change.
    shadowOf(((WindowManager) activity.getSystemService("window")).getDefaultDisplay())
        .setRotation(Surface.ROTATION_90);
    activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
    ShadowLooper.idleMainLooper();
    assertEquals(2, events.size());
    // The stored rotation is the negated number of degrees: ROTATION_90 gives -90, and
    // ROTATION_270 in the next test gives -270.
    assertEquals(-90, manager.lastRotation);
  }

  @Test
  public void orientationManager_seedsOnRegister_andItsReceiverReportsARotation() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Object> states = new ArrayList<>();
    CameraOperations operations = (CameraOperations) Proxy.newProxyInstance(
        CameraOperations.class.getClassLoader(), new Class<?>[] {CameraOperations.class},
        (proxy, method, args) -> {
          if (method.getName().equals("onCameraStatus")) {
            states.add(args[0]);
          }
          return null;
        });
    OrientationManager manager = new OrientationManager(activity, operations);
    // Registering reports the current orientation once, straight away, before any broadcast
    // arrives.
    manager.register();
    assertEquals(1, states.size());

    shadowOf(((WindowManager) activity.getSystemService("window")).getDefaultDisplay())
        .setRotation(Surface.ROTATION_270);
    activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
    ShadowLooper.idleMainLooper();
    assertEquals(2, states.size());
    assertEquals(CameraState.ORIENTATION_CHANGED, states.get(1));
    assertEquals(-270, manager.lastRotation);
    // Removes what register added, so its receiver does not outlive the test.
    manager.unregister();
  }
}
