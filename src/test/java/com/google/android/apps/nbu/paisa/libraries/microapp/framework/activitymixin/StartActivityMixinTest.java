/*
 * Attaches a fragment with a StartActivityMixin to an activity and starts an activity for result
 * through it. The callback type must be registered before starting. The mixin picks the request
 * code and keeps the pending callback and its payload under that code. Starting with a callback
 * type never registered throws.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ActivityRequest;
import unnamed.ActivityResultCallback;
import unnamed.FragmentHost;
import unnamed.ap;

@RunWith(RobolectricTestRunner.class)
public class StartActivityMixinTest {
  /**
   * Empty callbacks; only which class is passed matters to the mixin.
   */
  static final class ScanResult implements ActivityResultCallback {
    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {}
  }

  static final class OtherResult implements ActivityResultCallback {
    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {}
  }

  @Test
  public void startsForResultUnderAFreeCodeOnlyForRegisteredCallbacks() {
    ap activity = Robolectric.buildActivity(ap.class).setup().get();
    FragmentHost fragment = new FragmentHost() {};
    StartActivityMixin mixin = new StartActivityMixin(fragment);
    // Registration happens before the fragment is added to the activity.
    mixin.registerCallback(new ScanResult());
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").b();

    Intent scan = new Intent("com.example.SCAN");
    // A new ScanResult instance, not the registered one, is accepted here.
    mixin.startActivityForResult(scan, ActivityRequest.of("req-1"), new ScanResult());

    ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("com.example.SCAN", started.intent.getAction());
    // The request code comes from the started intent, and the pending entry under it keeps the
    // request's payload.
    assertEquals("req-1", mixin.pendingCallbacks.get(started.requestCode).payload);

    // OtherResult was never registered, so this start is refused before any activity starts.
    IllegalStateException refused = assertThrows(IllegalStateException.class,
        () -> mixin.startActivityForResult(scan, ActivityRequest.of("req-2"), new OtherResult()));
    assertEquals("Callback not registered.", refused.getMessage());
  }
}
