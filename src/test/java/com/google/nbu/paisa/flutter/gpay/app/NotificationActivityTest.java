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
    NotificationActivity activity = start("NOTIFICATION_CLICK");

    assertTrue(activity.isFinishing());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("7", next.getStringExtra("notificationId"));
    assertEquals(Collections.singletonList(unnamed.PushMessagingHandler.class.getName()),
        next.getStringArrayListExtra("targetNewIntentListenerClassNames"));
  }

  @Test
  public void otherActionFinishesTheTask() throws Exception {
    NotificationActivity activity = start("SOMETHING_ELSE");

    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
