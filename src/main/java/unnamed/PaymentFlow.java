/*
 * Keeps an append-only log of PaymentAction steps in the order they were recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The steps the payment-data flow of one screen has gone through, in order. */
public final class PaymentFlow {
    private final List<PaymentAction> actions = new ArrayList<>();

    public void record(PaymentAction action) {
        actions.add(action);
    }

    public List<PaymentAction> actions() {
        // Returns a copy, so a caller can change the returned list without touching the log.
        return new ArrayList<>(actions);
    }
}
