/*
 * Implements Function as an identity map: apply returns its argument unchanged for every caseId,
 * null included.
 */
package unnamed;

import java.util.function.Function;

/**
 * A mapping step of a stream, picked by case number. Case 7 turns each entry of a payment
 * service response into the payment method it describes; entries are already in that form, so
 * they pass through.
 */
public class fyn implements Function<Object, Object> {
    private final int caseId;

    public fyn(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object entry) {
        // The same reference comes back, so callers receive no copy.
        return entry;
    }
}
