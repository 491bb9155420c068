/*
 * Number-keyed enum with no constants, so values() is empty and forNumber returns null for every
 * number. a() gives a constant's number for the kvy interface.
 */
package unnamed;

/**
 * A proto enum (event kind) checked only by number. No constant is named anywhere in the code, so
 * none is declared: every number reads as unknown.
 */
public enum EventKind implements kvy {
    ;

    private final int number;

    EventKind(int number) {
        this.number = number;
    }

    @Override
    public int a() {
        return number;
    }

    /** The constant with wire number {@code number}, or null when it is unknown. */
    public static EventKind forNumber(int number) {
        // The loop body never runs while no constants are declared.
        for (EventKind value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
