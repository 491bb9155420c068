/*
 * Holds the per-screen builder of a PaymentPayload, together with two shared constants: a logger
 * and the set of method-data keys to leave out of the link. Implementing PaymentStateHolder lets
 * it be kept wherever a payment state holder is expected.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The web payment screen's payload state and its log: the builder of the payment payload being
 * read from the request, and the logger of what the request lacked.
 */
public final class PaymentLogger implements PaymentStateHolder {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl");

    /**
     * Keys of a payment method's data that are not copied into the link: the amount and currency
     * come from the request's total.
     */
    public static final Set<String> excludedKeys =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("am", "cu")));

    /** The payment payload being built. */
    public final ProtoBuilder<PaymentPayload> payloadBuilder = new ProtoBuilder<>(PaymentPayload.DEFAULT_INSTANCE);
}
