package com.google.android.apps.nbu.paisa.user.social.share.sharesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.AppSelectorViewPeer;
import unnamed.AppSelectorViewPeerEntryPoint;
import unnamed.CallbacksRegistrar;
import unnamed.ComponentContext;
import unnamed.ContactSelectorSearchBarViewPeer;
import unnamed.ContactSelectorSearchBarViewPeerEntryPoint;
import unnamed.ContactSelectorViewPeer;
import unnamed.ContactSelectorViewPeerEntryPoint;
import unnamed.ShareCardPreviewViewPeer;
import unnamed.ShareCardPreviewViewPeerEntryPoint;

/** The share sheet's views take their peers from their fragment's component. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetViewsTest {
    @Test
    public void selectorsRegisterTheirCallbacksWhenAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityMarker fragment = new ActivityMarker(activity);
        CallbacksRegistrar registrar = new CallbacksRegistrar();
        Object load = new Object();
        Object show = new Object();
        Object apps = new Object();
        ContactSelectorView contacts = new ContactSelectorView(new ComponentContext(fragment,
                (ContactSelectorViewPeerEntryPoint) () -> new ContactSelectorViewPeer(registrar, load, show)));
        AppSelectorView appSelector = new AppSelectorView(new ComponentContext(fragment,
                (AppSelectorViewPeerEntryPoint) () -> new AppSelectorViewPeer(registrar, apps)));
        ShareCardPreviewViewPeer preview = new ShareCardPreviewViewPeer();
        ContactSelectorSearchBarViewPeer search = new ContactSelectorSearchBarViewPeer();
        FrameLayout sheet = new FrameLayout(activity);
        sheet.addView(new ShareCardPreviewView(new ComponentContext(fragment,
                (ShareCardPreviewViewPeerEntryPoint) () -> preview)));
        sheet.addView(new ContactSelectorSearchBarView(new ComponentContext(fragment,
                (ContactSelectorSearchBarViewPeerEntryPoint) () -> search)));
        sheet.addView(contacts);
        sheet.addView(appSelector);

        activity.setContentView(sheet);

        assertEquals(Arrays.asList(load, show, apps), registrar.registered());
        assertSame(preview, ((ShareCardPreviewView) sheet.getChildAt(0)).getPeer());
        assertSame(search, ((ContactSelectorSearchBarView) sheet.getChildAt(1)).peer());
    }

    @Test
    public void aViewWhoseComponentLacksItsEntryPointIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            new ShareCardPreviewView(new ComponentContext(new ActivityMarker(activity), new Object()));
            throw new AssertionError("built");
        } catch (IllegalStateException expected) {
            assertEquals(ClassCastException.class, expected.getCause().getClass());
        }
    }
}
