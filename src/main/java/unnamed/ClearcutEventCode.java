/*
 * Each event carries a fixed number that is written to the event log and returned by getNumber.
 * Those numbers, not the declaration order, must stay stable.
 */
package unnamed;

/** The codes of the app's logged UI events and screens, each with its number in the event log. */
public enum ClearcutEventCode {
    TAP(1),
    IN_APP_PAYMENT_OPENED(2),
    PAISA_NOTIFICATION_RECEIVED(3),
    PAN_ENTRY_CARD(4),
    PAN_ENTRY_SUBMIT(5),
    REVIEW_TRANSACTION(6),
    PACKAGE_REPLACED(7);

    private final int number;

    ClearcutEventCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
