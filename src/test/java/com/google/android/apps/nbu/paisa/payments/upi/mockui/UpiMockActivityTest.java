/*
 * Starts the mock UPI credentials screen with the extras the app sends and checks the broadcast it
 * answers with. Before each test a receiver is registered with ddv for the capture action, and it
 * is unregistered after, so captured holds only that test's broadcasts. request builds the intent
 * with fixed bank and payment info plus the credential spec the test chooses. type writes digits
 * straight into a code entry field. One test fills every requested field and expects a single
 * broadcast holding the credentials; the other presses back and expects a broadcast with no
 * credentials.
 */
package com.google.android.apps.nbu.paisa.payments.upi.mockui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ddv;

/** The mock UPI credentials screen, started as the app starts it, answering by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class UpiMockActivityTest {
    /**
     * Every intent the receiver gets is appended here in arrival order; the tests check its size
     * and read the first entry.
     */
    final List<Intent> captured = new ArrayList<>();
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            captured.add(intent);
        }
    };

    @Before
    public void listen() {
        ddv.a(RuntimeEnvironment.getApplication())
                .c(receiver, new IntentFilter("ACTION_MOCK_UPI_CREDENTIALS_CAPTURED"));
    }

    @After
    public void stopListening() {
        ddv.a(RuntimeEnvironment.getApplication()).d(receiver);
    }

    /**
     * pay_info is a JSON array of name/value pairs, from which the screen shows the payee and
     * amount. credAllowed lists each credential's type, subtype and digit length.
     */
    static Intent request(String credAllowed) {
        return new Intent(RuntimeEnvironment.getApplication(), UpiMockActivity.class)
                .putExtra("issuer_name", "Example Bank")
                .putExtra("pay_info", "[{\"name\":\"payeeName\",\"value\":\"Corner Shop\"},"
                        + "{\"name\":\"txnAmount\",\"value\":\"10.00\"}]")
                .putExtra("creds_allowed_extras_key", credAllowed);
    }

    /**
     * Setting the EditText directly skips key events but still fires the field's text watchers,
     * which is what moves the screen forward.
     */
    static void type(UpiMockActivity activity, int entryId, String digits) {
        ((CodeEntryView) activity.findViewById(entryId)).editText.setText(digits);
    }

    @Test
    public void typedPinAndOtpAreBroadcastAsTheCapturedCredentials() {
        // Two credentials are requested: a 4-digit MPIN and a 6-digit SMS OTP, which is why the
        // OTP field is visible below.
        UpiMockActivity activity = Robolectric.buildActivity(UpiMockActivity.class, request(
                "{\"CredAllowed\":[{\"type\":\"PIN\",\"subtype\":\"MPIN\",\"dLength\":\"4\"},"
                        + "{\"type\":\"OTP\",\"subtype\":\"SMS\",\"dLength\":\"6\"}]}"))
                .setup().get();
        assertEquals("Example Bank", ((TextView) activity.findViewById(R.id.bank_name)).getText().toString());
        assertEquals("Corner Shop", ((TextView) activity.findViewById(R.id.payee_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.display_amount)).getText().toString().endsWith(" 10.00"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar_id).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nmpin_layout).getVisibility());

        type(activity, R.id.mpin, "1234");
        shadowOf(Looper.getMainLooper()).idle();
        // With only the MPIN typed, nothing is broadcast, so the answer waits until every
        // requested field is filled.
        assertTrue(captured.isEmpty());
        type(activity, R.id.otp, "654321");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar_id).getVisibility());
        assertEquals(1, captured.size());
        // The credentials bundle is keyed by each credential's subtype, so here the keys are
        // "MPIN" and "SMS".
        Bundle credentials = captured.get(0).getBundleExtra("upi_result_bundle_key");
        assertEquals("1234", credentials.getString("MPIN"));
        assertEquals("654321", credentials.getString("SMS"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCancelsWithNoCredentials() {
        UpiMockActivity activity = Robolectric.buildActivity(UpiMockActivity.class, request(
                "{\"CredAllowed\":[{\"type\":\"PIN\",\"subtype\":\"MPIN\",\"dLength\":\"6\"}]}"))
                .setup().get();
        // Only a 6-digit MPIN is requested here. Back cancels before any digits are typed.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, captured.size());
        assertTrue(captured.get(0).hasExtra("upi_result_bundle_key"));
        // The extra is present but its value is null; a missing extra would also read as null, so
        // the hasExtra check on the previous step tells the two cases apart.
        assertNull(captured.get(0).getBundleExtra("upi_result_bundle_key"));
        assertTrue(activity.isFinishing());
    }
}
