/*
 * Callback for the future of the consent sheet's shown count: below MAX_SHOWN it asks the mixin to
 * show the sheet, otherwise it does nothing; a failed future is only logged.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.sms.ui.ReadSmsConsentMixin;

/**
 * Told how many times the read-SMS consent sheet was shown (the first commit names it {@code
 * ConsentListener}, which here is the location-consent callback): fewer than {@link #MAX_SHOWN}
 * times, the sheet is shown again. A failed read is logged.
 */
public final class ReadSmsConsentListener implements FutureCallback<Integer> {
    /** How many times the sheet is shown at most. */
    public static final int MAX_SHOWN = 3;
    private final ReadSmsConsentMixin mixin;

    public ReadSmsConsentListener(ReadSmsConsentMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onSuccess(Integer shownCount) {
        // Counts 0, 1 and 2 show the sheet again; at 3 or more the check fails and the sheet stays
        // hidden.
        if (shownCount < MAX_SHOWN) {
            mixin.showConsentSheet();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ReadSmsConsentMixin.logger.atError().withCause(t).log("Failed to read how often consent was shown.");
    }
}
