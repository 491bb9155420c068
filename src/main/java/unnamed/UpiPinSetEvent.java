package unnamed;

/** The account's UPI PIN was set. */
public final class UpiPinSetEvent {
}
