/*
 * Holds the page's state: its fragment, the text last typed, and whether to restore. The entry
 * listener copies each text change into enteredNumber, and picked numbers arrive through
 * showPhoneNumber. onNextClicked builds a number from the field and checks it; only an accepted
 * number is written into the shared PhoneNumberCache, and only then is restoreFromStorage set.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.packedphonenumber.PackedPhoneNumberFragment;

/**
 * The behaviour of the onboarding page that takes the user's phone number: it offers the device's
 * own number, and next takes the number typed (or picked) when it is a valid one, keeping it in
 * the {@link PhoneNumberCache} (and restoring it from there if the page is recreated).
 */
public final class PackedPhoneNumberFragmentPeer {
    public static final Logger2 logger = Logger2.create(
            "com/google/android/apps/nbu/paisa/user/oobe/streamlined/ui/packedphonenumber/PackedPhoneNumberFragmentPeer");

    public final PackedPhoneNumberFragment fragment;
    public final SubscriptionHelper subscriptionMixin = new SubscriptionHelper();
    public final PhoneNumberProvider phoneNumberProvider;
    public final ClickLoggingUtil clickLoggingUtil = new ClickLoggingUtil();
    /**
     * Taken from PhoneNumberCache.get when the peer is built; onNextClicked writes each accepted
     * number into it.
     */
    public final PhoneNumberCache phoneNumberCache = PhoneNumberCache.get();
    public final PhoneNumberListAdapter adapter = new PhoneNumberListAdapter();
    /** Whether the page restores the kept number when its view state comes back. */
    public boolean restoreFromStorage;
    /** The number the field shows, as it shows it. */
    public String enteredNumber = "";

    public final PhoneNumberEntryListener phoneNumberListener = new PhoneNumberEntryListener() {
        @Override
        public void onNumberChanged(String number) {
            // Keeps the text exactly as the field reports it; onNextClicked uses it only in its
            // warning message.
            enteredNumber = number;
        }

        @Override
        public void onExpandedChanged(boolean complete, String formattedNumber) {
        }
    };

    public PackedPhoneNumberFragmentPeer(PackedPhoneNumberFragment fragment) {
        this.fragment = fragment;
        // The fragment's activity is read once, here; it is null if the fragment has not yet
        // attached.
        this.phoneNumberProvider = new PhoneNumberProvider(fragment.getActivity());
    }

    /** The page's number field. */
    public PhoneNumberEntryView entryView(View pageView) {
        // The field is looked up on every call rather than cached, so it still works after the
        // view is recreated.
        return (PhoneNumberEntryView) pageView.findViewById(R.id.packed_phone_number_entry);
    }

    /** Shows the number in the page's field (while the page has a view). */
    public void showPhoneNumber(PhoneNumber number) {
        View view = fragment.getView();
        // Does nothing before the view is created, after it is destroyed, or when the number is
        // null.
        if (view != null && number != null) {
            entryView(view).setPhoneNumber(number);
        }
    }

    /**
     * Takes the number in the field: a valid one is kept (and restored if the page is recreated);
     * another is logged and the page stays.
     */
    public void onNextClicked(View clicked) {
        PhoneNumber number;
        try {
            // The field builds the number from its current text; this call needs the page to have
            // a view.
            number = entryView(fragment.getView()).buildPhoneNumber();
        } catch (IllegalArgumentException e) {
            // Not digits, or too long.
            number = null;
        }
        // Both a build that failed and a number that PhoneNumbers.isValid rejects stop here, so
        // the cache and the restore flag only ever change for valid numbers.
        if (number == null || !PhoneNumbers.isValid(number)) {
            logger.atWarning().log("Not a valid phone number: " + enteredNumber);
            return;
        }
        // The cache is written before the flag, so whenever restoreFromStorage is true the cache
        // already holds the number.
        phoneNumberCache.storedPhoneNumber = number;
        restoreFromStorage = true;
    }
}
