/*
 * Maps card brands to their wallet-message numbers and back. toProvider links each brand to the
 * EmoneyProvider constant of the same name, and forNumber searches the constants in declaration
 * order, never matching UNRECOGNIZED.
 */
package unnamed;

/**
 * Japanese e-money card brands, as numbered in wallet messages (the numbers of
 * {@link EmoneyProvider}).
 */
public enum EmoneyCardId {
    SUICA(6),
    PASMO(10),
    NANACO(4),
    WAON(5),
    EDY(3),
    UNRECOGNIZED(-1);

    public final int number;

    EmoneyCardId(int number) {
        this.number = number;
    }

    /** The provider of this brand; UNKNOWN for UNRECOGNIZED. */
    public EmoneyProvider toProvider() {
        // valueOf(name()) works because every constant but UNRECOGNIZED has a namesake in
        // EmoneyProvider; a constant without one would throw IllegalArgumentException.
        return this == UNRECOGNIZED ? EmoneyProvider.UNKNOWN : EmoneyProvider.valueOf(name());
    }

    /** Returns the card brand with the number, or null if there is none. */
    public static EmoneyCardId forNumber(int number) {
        for (EmoneyCardId id : values()) {
            // Skipping UNRECOGNIZED means forNumber(-1) returns null rather than UNRECOGNIZED.
            if (id != UNRECOGNIZED && id.number == number) {
                return id;
            }
        }
        return null;
    }
}
