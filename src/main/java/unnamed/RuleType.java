/*
 * Enum with a single constant that maps wire numbers to a rule case, with a lookup that never
 * returns null.
 */
package unnamed;

/**
 * Which kind of rule a notification rule is (the case of its type field). Only the unset case is
 * named anywhere in the code, so a type number this build does not know reads as unset.
 */
public enum RuleType {
    TYPE_NOT_SET(0);

    private final int number;

    RuleType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The case with {@code number}; unknown numbers give {@link #TYPE_NOT_SET}. */
    public static RuleType forNumber(int number) {
        // values() returns a fresh array copy on each call, and the loop compares numbers one at a
        // time.
        for (RuleType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return TYPE_NOT_SET;
    }
}
