/*
 * Maps wire numbers to types, with UNKNOWN as the only constant and number 0.
 */
package unnamed;

/**
 * The type of a push notification ({@link PaisaNotification#type}). The types of the app's
 * notifications are not named in this repository: every number maps to {@link #UNKNOWN}.
 */
public enum NotificationType {
    UNKNOWN(0);

    private final int number;

    NotificationType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The type with this number, or null when no type has it. */
    public static NotificationType forNumber(int number) {
        // A linear search over values(): forNumber(0) returns UNKNOWN and any other number, such
        // as 5, returns null, so callers must handle null.
        for (NotificationType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
