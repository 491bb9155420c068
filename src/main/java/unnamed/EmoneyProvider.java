/*
 * Numbers each provider, with UNKNOWN as 0. The names and numbers match EmoneyCardId's, which
 * EmoneyCardId.toProvider relies on when it looks a provider up by name.
 */
package unnamed;

/** Provider of an e-money card; {@link #number} is its proto number. */
public enum EmoneyProvider implements CardProvider {
    UNKNOWN(0),
    SUICA(6),
    PASMO(10),
    EDY(3),
    NANACO(4),
    WAON(5);

    private final int number;

    EmoneyProvider(int number) {
        this.number = number;
    }

    public int number() {
        return number;
    }

    /** Same as {@link #number()}. */
    public int getNumber() {
        return number;
    }
}
