package unnamed;

/** Japanese e-money card brands, as numbered in wallet messages. */
public enum EmoneyCardId {
    SUICA(1),
    PASMO(2),
    NANACO(3),
    WAON(4),
    EDY(5),
    UNRECOGNIZED(-1);

    public final int number;

    EmoneyCardId(int number) {
        this.number = number;
    }

    /** Returns the card brand with the number, or null if there is none. */
    public static EmoneyCardId forNumber(int number) {
        for (EmoneyCardId id : values()) {
            if (id != UNRECOGNIZED && id.number == number) {
                return id;
            }
        }
        return null;
    }
}
