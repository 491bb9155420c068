/*
 * getNumber returns each constant's fixed number. It equals the ordinal, 0 to 4, only because of
 * the declaration order.
 */
package unnamed;

/** The kinds of person identifier, by proto number. */
public enum IdentifierType {
    UNKNOWN(0),
    EMAIL(1),
    PHONE_NUMBER(2),
    PROFILE_ID(3),
    IN_APP_NOTIFICATION_TARGET(4);

    private final int number;

    IdentifierType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
