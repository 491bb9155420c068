/*
 * Drives a set of code-entry fields and sends their contents once every required one is full.
 * setupEntry wires a field so that a completed code calls onEntryComplete. That method checks MPIN
 * plus each field whose required flag is set, focuses the first one still short, and otherwise
 * sends the codes. The captured flag makes every later completion return at once, so the
 * credentials go out a single time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryView;
import com.google.android.apps.nbu.paisa.payments.upi.mockui.UpiMockFragment;

/**
 * The behaviour of the mock UPI credentials screen. It shows a field for each credential that
 * the request's CredAllowed lists (MPIN always; new MPIN, SMS OTP and ATM PIN when asked for).
 * Once every shown field is filled, the credentials are broadcast as
 * ACTION_MOCK_UPI_CREDENTIALS_CAPTURED (extra upi_result_bundle_key: a bundle keyed by subtype,
 * MPIN, NMPIN, SMS, ATMPIN) and the screen closes.
 */
public final class UpiMockFragmentPeer {
    private static final String TAG = "UpiMockFragmentPeer";

    public static final Logger logger =
            new Logger("com/google/android/apps/nbu/paisa/payments/upi/mockui/UpiMockFragmentPeer") {
                @Override
                public LogBuilder2 atWarning() {
                    return new LoggingApi(TAG, Log.WARN);
                }
            };

    public final UpiMockFragment fragment;

    public ProgressBar progressBar;
    public TextView resendView;
    public CodeEntryView mpinEntry;
    public TextView mpinTitle;
    public CodeEntryView nmpinEntry;
    public TextView nmpinLabel;
    public CodeEntryView otpEntry;
    public CodeEntryView atmPinEntry;
    public TextView atmPinLabel;
    public boolean nmpinRequired;
    public boolean otpRequired;
    public boolean atmPinRequired;
    /** Set once the credentials have gone out. */
    public boolean captured;

    public UpiMockFragmentPeer(UpiMockFragment fragment) {
        this.fragment = fragment;
    }

    /** A filled field moves the screen on, unless the field has a submit listener of its own. */
    public void setupEntry(CodeEntryView entry) {
        // A listener already present is kept, so calling setupEntry twice neither replaces nor
        // stacks handlers.
        if (entry.onSubmitListener == null) {
            entry.onSubmitListener = code -> onEntryComplete();
        }
    }

    public void focusEntry(CodeEntryView entry) {
        entry.editText.requestFocus();
    }

    /** The OTP is in: the wait for it (the progress bar) ends. */
    public void onOtpEntered(String otp) {
        // The bar is hidden before the check, so it stays hidden even if other fields are still
        // short.
        progressBar.setVisibility(View.GONE);
        onEntryComplete();
    }

    /** The OTP typed so far is dropped; the field waits for the new one. */
    public void onResendClicked() {
        // Clearing leaves the OTP field short, so onEntryComplete stops on it until a full code is
        // typed again.
        otpEntry.editText.setText("");
        focusEntry(otpEntry);
    }

    private static String code(CodeEntryView entry) {
        return entry.editText.getText().toString();
    }

    /**
     * Sends the credentials when every shown field is filled; otherwise the cursor goes to the
     * first field still missing digits.
     */
    public void onEntryComplete() {
        if (captured) {
            return;
        }
        // Fields that are not required become null and are skipped, while MPIN is always checked;
        // this order decides focus: MPIN, new MPIN, OTP, ATM PIN.
        CodeEntryView[] entries = {mpinEntry, nmpinRequired ? nmpinEntry : null,
                otpRequired ? otpEntry : null, atmPinRequired ? atmPinEntry : null};
        for (CodeEntryView entry : entries) {
            // A field counts as full only when its length equals its code length; with a code
            // length of 4, three typed digits send focus here and stop the send.
            if (entry != null && entry.editText.length() != entry.getCodeLength()) {
                focusEntry(entry);
                return;
            }
        }
        // Set before anything is sent, so a completion that fires again during sending returns
        // early.
        captured = true;
        Bundle credentials = new Bundle();
        credentials.putString("MPIN", code(mpinEntry));
        if (nmpinRequired) {
            credentials.putString("NMPIN", code(nmpinEntry));
        }
        if (otpRequired) {
            credentials.putString("SMS", code(otpEntry));
        }
        if (atmPinRequired) {
            credentials.putString("ATMPIN", code(atmPinEntry));
        }
        Activity activity = fragment.getActivity();
        Intent intent = new Intent("ACTION_MOCK_UPI_CREDENTIALS_CAPTURED");
        intent.putExtra("upi_result_bundle_key", credentials);
        // The broadcast goes through the application context. fragment.getActivity() must be
        // non-null by this point, or the call above throws.
        BroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
        activity.finish();
    }
}
