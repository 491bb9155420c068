package unnamed;

/** The user asked to add a payment account. */
public final class AddPaymentAccountClickedEvent {
}
