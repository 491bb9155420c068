/*
 * Checks the share mixin end to end inside a real shell. A package-manager entry makes one app
 * resolve for plain-text sends, and the mixin is bound and attached to the shell's plugin host.
 * Share data is then set and refreshed, and a dispatched target event is expected to start an
 * activity. The controller's menu item is replaced with a hidden fake before the data is set, so
 * its visibility afterwards shows that the refresh turned it on.
 */
package com.google.android.apps.nbu.paisa.user.microapp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import unnamed.ComponentBinder;
import unnamed.ShareData;
import unnamed.ShareSheetController;
import unnamed.ShareSheetParams;
import unnamed.ShareTargetEvent;

@RunWith(RobolectricTestRunner.class)
public class MicroappShareMixinImplTest {
    /**
     * The shell's share sheet: a microapp's data of a supported type shows the share action, the
     * apps that take shared text are loaded, and the one the user picks gets the text and link.
     */
    @Test
    public void sharesTheMicroappsDataToThePickedApp() {
        MicroappCalls shell = new MicroappCalls("storefront");
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Share";
        // Registers the entry for ACTION_SEND with type text/plain, the only query that gives this
        // package as a target; without it the targets list would not hold it.
        shadowOf(shell.activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
        // The list holds 1, the same type that is set on the share data below, which is what makes
        // the data count as shareable.
        MicroappShareMixinImpl mixin = new MicroappShareMixinImpl(shell.host, new ShareSheetParams(true, List.of(1)));
        mixin.bindEvents();
        mixin.attach();
        ShareSheetController controller = mixin.shareSheet.getController();
        controller.shareMenuItem = new RoboMenuItem().setVisible(false);

        ShareData data = ShareData.DEFAULT_INSTANCE.newMutableInstance();
        data.type = 1;
        data.text = "Your order is ready";
        data.url = "https://shop.example/o/12";
        mixin.setShareData(data);
        mixin.refresh();
        // Idling the main looper lets the work that refresh queued there run before the menu item
        // and the targets are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.shareMenuItem.isVisible());
        assertEquals(List.of("com.whatsapp"), controller.targets);

        ComponentBinder.dispatch(new ShareTargetEvent("com.whatsapp"), shell.host);
        Intent sent = shadowOf(shell.activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The extra text is the share text and the URL joined by a single newline.
        assertEquals("Your order is ready\nhttps://shop.example/o/12", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
