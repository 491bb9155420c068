package unnamed;

/** State and operations used by CallbackDispatcher, IsReadyToPayService, PaymentServiceStub, PaymentTimeoutHandler. */
public final class PaymentService {
    public Object ServiceRegistry2;
    public Object latencyTimer;
    public Object latencyTrace;
}
