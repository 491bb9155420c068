/*
 * A closed set of currency constants. The constructor is private and no two constants share a
 * code, so they can be compared by identity.
 */
package unnamed;

/**
 * The currency an amount is counted in, named by its ISO 4217 code. The e-money cards of the
 * wallet (Suica, PASMO, nanaco, WAON, Edy) all hold yen, so every set currency number of their
 * balances stands for JPY; number 0 is an unset currency.
 */
public final class CardNetwork {
    public static final CardNetwork UNSPECIFIED = new CardNetwork("");
    public static final CardNetwork INR = new CardNetwork("INR");
    public static final CardNetwork JPY = new CardNetwork("JPY");

    private final String code;

    private CardNetwork(String code) {
        this.code = code;
    }

    /** The currency of an e-money amount's currency number. */
    public static CardNetwork fromNumber(int number) {
        // Only 0 gives UNSPECIFIED. fromNumber(392) and fromNumber(-1) both return JPY, and INR is
        // never produced here.
        return number == 0 ? UNSPECIFIED : JPY;
    }

    /** The ISO 4217 code; empty when unset. */
    public String name() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
