/*
 * Second step of the consent flow: given whether consent is held, it either stops or registers the
 * store's shown-count future with the mixin's registry, paired with mixin.consentListener, which
 * takes the decision from there.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.sms.ui.ReadSmsConsentMixin;

/**
 * Told whether the user's consent to reading SMS is held (the first commit names it {@code
 * TokenListener}, which here is the trace-span callback). Without it, the count of times the
 * consent sheet was shown is read and goes to the mixin's consent listener, which decides whether
 * to show it. A failed check is logged.
 */
public final class ReadSmsConsentTokenListener implements FutureCallback<Boolean> {
    private final ReadSmsConsentMixin mixin;

    public ReadSmsConsentTokenListener(ReadSmsConsentMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onSuccess(Boolean granted) {
        // When consent is already held nothing more happens; only a false answer leads to reading
        // the count.
        if (!granted) {
            mixin.registry.register(FutureSource.fromFuture(mixin.consentCountStore.shownCount()),
                    mixin.consentListener);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ReadSmsConsentMixin.logger.atError().withCause(t).log("Failed to check the read SMS consent.");
    }
}
