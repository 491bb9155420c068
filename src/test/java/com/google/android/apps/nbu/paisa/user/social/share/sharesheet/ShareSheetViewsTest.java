/*
 * Inflates the share sheet layout through PeeredPages with a DrawerSurfaceFragment and checks that
 * each child view has a peer. The contact selector's callbacksRegistrar records registrations in
 * order: the contact selector, its contact list, then the app selector. Removing and re-adding the
 * app selector registers it again, so the list grows by a second entry instead of staying unique.
 */
package com.google.android.apps.nbu.paisa.user.social.share.sharesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share sheet's views, inflated by a peered page, take their peers from its component. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetViewsTest {
    /** At each attach the contact selector registers its loader, then its list; the app selector itself. */
    @Test
    public void selectorsRegisterTheirCallbacksAtEachAttach() {
        ViewGroup sheet = (ViewGroup) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.share_sheet);
        assertNotNull(((ShareCardPreviewView) sheet.getChildAt(0)).getPeer());
        assertNotNull(((ContactSelectorSearchBarView) sheet.getChildAt(1)).getPeer());
        ContactSelectorView contacts = (ContactSelectorView) sheet.getChildAt(2);
        AppSelectorView apps = (AppSelectorView) sheet.getChildAt(3);
        Object list = contacts.findViewById(R.id.share_sheet_contact_list);
        // The list holds views in attach order; the same three entries are read again below
        // through the app selector's peer.
        assertEquals(Arrays.asList(contacts, list, apps), contacts.getPeer().callbacksRegistrar.registered());

        // Detaching and reattaching counts as a new attach, so apps is appended a second time.
        sheet.removeView(apps);
        sheet.addView(apps);
        assertEquals(Arrays.asList(contacts, list, apps, apps), apps.getPeer().callbacksRegistrar.registered());
    }
}
