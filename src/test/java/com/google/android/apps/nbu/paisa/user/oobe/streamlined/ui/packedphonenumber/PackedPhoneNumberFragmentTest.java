/*
 * Runs the packed phone number onboarding page in a real fragment host and checks what reaches
 * PhoneNumberCache when next is clicked. The device number comes from the shadow telephony manager
 * once install permissions are granted, so the page can read it while it is created. The fragment
 * is placed in the content view, and the looper is idled before any view lookups. The second test
 * needs no host activity, because PeeredPages inflates straight from the fragment.
 */
package com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.packedphonenumber;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.addfop.timeline.TimelineItemView;

import host.PeeredPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PackedPhoneNumberFragmentPeer;
import unnamed.PhoneNumberCache;
import unnamed.TimelineItemViewPeer;
import unnamed.ap;

@RunWith(RobolectricTestRunner.class)
public class PackedPhoneNumberFragmentTest {
    /**
     * The page offers the device's number; next keeps the number typed when it is valid and not
     * otherwise; the page refuses to be retained.
     */
    @Test
    public void offersTheDeviceNumberAndKeepsAValidOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the page is added, so reading the line number is not refused.
        Run.grantInstallPermissions(app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("+919876543210");
        ap activity = Robolectric.buildActivity(ap.class).setup().get();
        // Set before the page is added, so its views inflate under Theme_Controls.
        activity.setTheme(R.style.Theme_Controls);
        PackedPhoneNumberFragment page = new PackedPhoneNumberFragment();
        activity.getSupportFragmentManager().beginTransaction().b(android.R.id.content, page, "phone").b();
        // Idling lets the queued fragment transaction run and the page create its views before the
        // lookups below.
        shadowOf(Looper.getMainLooper()).idle();

        TextSwitcher title = activity.findViewById(R.id.packed_phone_number_title);
        assertEquals("Enter your phone number", ((TextView) title.getCurrentView()).getText().toString());
        PackedPhoneNumberFragmentPeer peer = page.getPeer();
        PhoneNumberEntryView entry = activity.findViewById(R.id.packed_phone_number_entry);
        assertEquals(1, peer.adapter.a());
        // The field shows only the national part of the device number, with a space after the
        // fifth digit; the +91 prefix is not in it.
        assertEquals("98765 43210", entry.phoneEditText.getText().toString());

        // Two digits are not a valid number, so the click stores nothing and the cached number
        // stays null.
        entry.phoneEditText.setText("12");
        activity.findViewById(R.id.packed_phone_number_next).performClick();
        assertEquals(null, PhoneNumberCache.get().storedPhoneNumber);
        entry.phoneEditText.setText("9123456780");
        activity.findViewById(R.id.packed_phone_number_next).performClick();
        // Ten digits are accepted; the stored number splits into national number 9123456780 and
        // country code 91, the same country the device number has.
        assertEquals(9123456780L, PhoneNumberCache.get().storedPhoneNumber.nationalNumber_);
        assertEquals(91, PhoneNumberCache.get().storedPhoneNumber.countryCode_);

        // Checked on a page that is already attached; the message prefix marks the refusal as the
        // one for peered fragments.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> page.setRetainInstance(true));
        assertTrue(e.getMessage().startsWith("Peered fragments cannot be retained"));
    }

    /** The add-payment-method timeline's steps, inflated by the onboarding page, take their peers from its component. */
    @Test
    public void timelineItemsTakeTheirPeersFromThePage() {
        PackedPhoneNumberFragment page = new PackedPhoneNumberFragment();
        // The second view is inflated from the first view's context, so it goes through the same
        // inflater set up from the page.
        TimelineItemView first = (TimelineItemView) PeeredPages.inflate(page, R.layout.timeline_item);
        TimelineItemView second = (TimelineItemView) LayoutInflater.from(first.getContext())
                .inflate(R.layout.timeline_item, (ViewGroup) first.getParent(), false);
        assertTrue(first.getPeer() instanceof TimelineItemViewPeer);
        // Both peers come from the same component, yet each view gets its own instance.
        assertNotSame(first.getPeer(), second.getPeer());
    }
}
