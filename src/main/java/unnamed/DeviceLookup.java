/*
 * Enum with no constants that maps wire numbers to values. Its find method scans values() for a
 * matching number, but that array is empty, so every lookup returns null and callers must handle
 * null.
 */
package unnamed;

/**
 * A proto enum (device feature kind) checked only by number. No constant is named anywhere in the code, so
 * none is declared: every number reads as unknown.
 */
public enum DeviceLookup implements kvy {
    ;

    private final int number;

    DeviceLookup(int number) {
        this.number = number;
    }

    @Override
    public int a() {
        return number;
    }

    /** The constant with wire number {@code number}, or null when it is unknown. */
    public static DeviceLookup find(int number) {
        // This is a linear scan: if two constants shared a number, the first one declared would
        // win.
        for (DeviceLookup value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
