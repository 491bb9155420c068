/*
 * Maps wire numbers to order kinds: getNumber gives a constant's number, and forNumber scans the
 * values, e.g. 3 gives MERCHANT_PAYMENT and 7 gives null.
 */
package unnamed;

/** The kind of an order ({@link OrderModel#orderType}). */
public enum OrderType {
    UNKNOWN(0),
    /** Paying someone. */
    P2P_PAYMENT(1),
    /** Paying a request someone sent. */
    P2P_REQUEST(2),
    /** Paying a merchant. */
    MERCHANT_PAYMENT(3);

    private final int number;

    OrderType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The type of that number, or null when it is not known. */
    public static OrderType forNumber(int number) {
        // values() returns a fresh array on each call; with four constants the scan stays short.
        for (OrderType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
