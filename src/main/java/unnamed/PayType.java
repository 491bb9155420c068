/*
 * Pay types, each with a fixed number used on the wire instead of its ordinal.
 */
package unnamed;

/** How a payment started from a smart action goes, as numbered on the wire. */
public enum PayType {
    PAY_TYPE_UNSPECIFIED(0),
    PAY_NOW(1);

    private final int number;

    PayType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
