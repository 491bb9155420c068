package unnamed;

/** A bank account's UPI PIN was changed. */
public final class PinChangedEvent {
}
