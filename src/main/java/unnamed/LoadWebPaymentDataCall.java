/*
 * Keeps the dispatcher and the request together, fixed at construction; neither is checked for
 * null.
 */
package unnamed;

/** A queued Wallet API call that loads web payment data for a merchant; the dispatcher it was queued on runs it. */
public class LoadWebPaymentDataCall {
    public final ApiDispatcher dispatcher;
    public final LoadWebPaymentDataRequest request;

    public LoadWebPaymentDataCall(ApiDispatcher dispatcher, LoadWebPaymentDataRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }
}
