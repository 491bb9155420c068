package unnamed;

/** A web payment log event. */
public interface WebPaymentEvent {
}
