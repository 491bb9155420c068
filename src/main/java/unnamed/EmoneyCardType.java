/*
 * Numbers the card kinds from 0 for UNKNOWN upward; these numbers differ from EmoneyProvider's, so
 * SUICA is 1 here but 6 there.
 */
package unnamed;

/** The kinds of Japanese e-money card the wallet reads, with their proto numbers. */
public enum EmoneyCardType {
    UNKNOWN(0),
    SUICA(1),
    PASMO(2),
    NANACO(3),
    WAON(4),
    EDY(5);

    private final int number;

    EmoneyCardType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
