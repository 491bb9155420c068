package unnamed;

/** The load web payment data call type. */
public class LoadWebPaymentDataCall {
    private final ApiDispatcher apiDispatcher;
    private final LoadWebPaymentDataRequest loadWebPaymentDataRequest;
    public LoadWebPaymentDataCall(ApiDispatcher apiDispatcher, LoadWebPaymentDataRequest loadWebPaymentDataRequest) {
        this.apiDispatcher = apiDispatcher;
        this.loadWebPaymentDataRequest = loadWebPaymentDataRequest;
    }
}
