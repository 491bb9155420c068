/*
 * Starts InterceptorActivity through its manifest aliases with UPI-style links and checks where it
 * forwards them. A matching link goes to MainActivity with the deep link plugin listed as a
 * target, an unmatched one is dropped, and the activity finishes itself in every case. A separate
 * test asks the package manager which activities resolve payment intents. The start helper grants
 * install permissions and sets the alias as the intent's component before the activity is built.
 */
package com.google.nbu.paisa.flutter.gpay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A UPI link comes in through the manifest's UpiIntentFilter alias of InterceptorActivity. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorActivityTest {
  /**
   * Runs the full setup lifecycle. The alias string names the component, while InterceptorActivity
   * is the class actually created.
   */
  private InterceptorActivity start(String alias, Intent intent) throws Exception {
    host.Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), alias));
    return Robolectric.buildActivity(InterceptorActivity.class, intent).setup().get();
  }

  @Test
  public void upiLinkIsForwardedToMainActivityForTheDeepLinkPlugins() throws Exception {
    Uri link = Uri.parse("upi://pay?pa=shop@okaxis&pn=Shop&am=10.00");
    InterceptorActivity activity = start("com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter",
        new Intent(Intent.ACTION_VIEW, link).putExtra("secret", "not forwarded"));

    // The interceptor never stays open: it finishes after handing the link off.
    assertTrue(activity.isFinishing());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(link, next.getData());
    // Only the link crosses over. Extras on the incoming intent, such as the one added here, are
    // not copied.
    assertFalse(next.hasExtra("secret"));
    // The forwarded intent lists which new-intent listeners in MainActivity should receive it, and
    // the deep link plugin must be among them.
    assertTrue(next.getStringArrayListExtra("targetNewIntentListenerClassNames")
        .contains(unnamed.DeepLinkPlugin.class.getName()));
  }

  /** A payment request from another app or a browser has one handler: the program's route. */
  @Test
  public void paymentRequestsResolveToInterceptorActivityAlone() {
    android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    for (Intent request : new Intent[] {
        new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=shop@okaxis")).addCategory(Intent.CATEGORY_BROWSABLE),
        new Intent("org.chromium.intent.action.PAY"),
        new Intent("com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA")}) {
      // Exactly one match is required. The request's toString is the failure message, so a failing
      // case names itself.
      java.util.List<android.content.pm.ResolveInfo> handlers = packages.queryIntentActivities(request, 0);
      assertEquals(request.toString(), 1, handlers.size());
      // targetActivity is set only on an alias entry, so the single match must be an alias whose
      // target is InterceptorActivity.
      assertEquals(InterceptorActivity.class.getName(), handlers.get(0).activityInfo.targetActivity);
    }
  }

  @Test
  public void intentNoHandlerMatchesIsDropped() throws Exception {
    // The mandate host is one that no handler accepts, so nothing is started.
    InterceptorActivity activity = start("com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter",
        new Intent(Intent.ACTION_VIEW, Uri.parse("upi://mandate?pa=shop@okaxis")));

    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void upiGlobalLinkWithoutHostIsDropped() throws Exception {
    // upiglobal:pay is an opaque URI with no host, so it is dropped even through the international
    // alias.
    InterceptorActivity activity = start("com.google.nbu.paisa.flutter.gpay.app.UpiInternationalIntentFilter",
        new Intent(Intent.ACTION_VIEW, Uri.parse("upiglobal:pay")));

    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
