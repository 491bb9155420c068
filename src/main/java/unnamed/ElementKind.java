/*
 * Supports proto enum lookup by wire number: a() returns a constant's number, and forNumber
 * searches by it.
 */
package unnamed;

/**
 * A proto enum (element kind) checked only by number. No constant is named anywhere in the code, so
 * none is declared: every number reads as unknown.
 */
public enum ElementKind implements kvy {
    ;

    private final int number;

    ElementKind(int number) {
        this.number = number;
    }

    @Override
    public int a() {
        return number;
    }

    /** The constant with wire number {@code number}, or null when it is unknown. */
    public static ElementKind forNumber(int number) {
        // Scans values() in a line on each call. With the empty constant list, the loop never runs
        // and every call reaches return null.
        for (ElementKind value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
