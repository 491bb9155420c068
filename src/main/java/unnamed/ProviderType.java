/*
 * Enum of people-result providers, each tied to a proto number; forNumber maps a number back to
 * its constant.
 */
package unnamed;

/** Which provider produced (or failed to produce) people results, by proto number. */
public enum ProviderType {
    UNKNOWN(0),
    PEOPLE_API_AUTOCOMPLETE(1),
    PEOPLE_API_TOP_N(2),
    PEOPLE_STACK_LOOKUP_DATABASE(3),
    LOGGER_DEFERRING_PROVIDER(4);

    private final int number;

    ProviderType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The type with the given number, or null if unknown. */
    public static ProviderType forNumber(int number) {
        // Linear scan over values(): 2 gives PEOPLE_API_TOP_N, and an unknown number such as 5
        // gives null rather than throwing.
        for (ProviderType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
