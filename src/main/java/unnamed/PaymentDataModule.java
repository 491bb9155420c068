/*
 * Carries data both ways: it is built with the activity, and PaymentDataModuleFactory then writes
 * request from that activity's intent.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sent by the payment-data page when it is created: it asks the screen it is on for the request
 * to show, which the screen's {@link PaymentDataModuleFactory} fills in.
 */
public final class PaymentDataModule {
    /** The screen the page is on. */
    public final Activity activity;
    /** The request to show (the extras of the screen's intent); null until filled in. */
    public Bundle request;

    /**
     * The activity is fixed here; only request changes after construction.
     */
    public PaymentDataModule(Activity activity) {
        this.activity = activity;
    }
}
