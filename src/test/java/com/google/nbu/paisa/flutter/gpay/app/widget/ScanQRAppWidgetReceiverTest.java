/*
 * Places the scan widget with the shadow AppWidgetManager and waits for the receiver's update to
 * attach a click handler to the widget's button. It then taps the button and checks the activity
 * started: the deep link alias with the scan action URI.
 */
package com.google.nbu.paisa.flutter.gpay.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen places the scan widget; the receiver's update makes its button start a scan. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRAppWidgetReceiverTest {
  @Test
  public void updateGivesThePlacedWidgetItsScanTap() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(context);
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    // The receiver's update for the new id may finish after this returns, hence the wait below.
    int id = shadowOf(manager).createWidget(ScanQRAppWidgetReceiver.class, R.layout.scan_qr_widget);
    View button = shadowOf(manager).getViewFor(id).findViewById(R.id.scan_qr_widget_button);
    // Polls at most 100 times at 20 ms, idling the main looper each pass. The button is fetched
    // again each pass, so the check sees the widget's current view.
    for (int i = 0; i < 100 && !button.hasOnClickListeners(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
      button = shadowOf(manager).getViewFor(id).findViewById(R.id.scan_qr_widget_button);
    }

    assertTrue(button.hasOnClickListeners());
    button.performClick();
    // The started intent is read from the application rather than from an activity.
    Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.google.nbu.paisa.flutter.gpay.app.DeepLinkIntentFilter", tap.getComponent().getClassName());
    assertEquals("gpay://app_action/scan", tap.getDataString());
  }
}
