package com.google.nbu.paisa.flutter.gpay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification tap reaches MainActivity for PushMessagingHandler alone. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
  private NotificationActivity start(String action) throws Exception {
    host.Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
        .setAction(action).putExtra("notificationId", "7");
    return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
  }

  @Test
  public void notificationClickGoesToMainActivityForPushMessaging() throws Exception {
    // The app is running (a new process for this test: its own engine) when the tap comes.
    host.FreshProcess.fresh();
    org.robolectric.android.controller.ActivityController<MainActivity> main =
        Robolectric.buildActivity(MainActivity.class).setup();
    io.flutter.embedding.engine.dart.DartExecutor dart = host.FreshProcess.dart();
    dart.callFromDart("plugins.flutter.io/push_messaging", "init", null);
    NotificationActivity activity = start("NOTIFICATION_CLICK");

    assertTrue(activity.isFinishing());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("7", next.getStringExtra("notificationId"));
    assertEquals(Collections.singletonList(unnamed.PushMessagingHandler.class.getName()),
        next.getStringArrayListExtra("targetNewIntentListenerClassNames"));

    main.newIntent(next);
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    java.util.List<Object[]> toDart = dart.sentToDart("plugins.flutter.io/push_messaging");
    assertEquals("onClick", toDart.get(toDart.size() - 1)[0]);
    main.pause().stop().destroy();
  }

  @Test
  public void aTapThatStartsTheAppReachesDartWhenItsPushMessagingInits() throws Exception {
    host.FreshProcess.fresh();
    NotificationActivity activity = start("NOTIFICATION_CLICK");
    Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    io.flutter.embedding.engine.dart.DartExecutor dart = host.FreshProcess.dart();
    dart.callFromDart("plugins.flutter.io/push_messaging", "init", null);
    org.robolectric.shadows.ShadowLooper.idleMainLooper();

    java.util.List<Object[]> toDart = dart.sentToDart("plugins.flutter.io/push_messaging");
    assertEquals(1, toDart.size());
    assertEquals("onClick", toDart.get(0)[0]);
  }

  @Test
  public void otherActionFinishesTheTask() throws Exception {
    NotificationActivity activity = start("SOMETHING_ELSE");

    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
