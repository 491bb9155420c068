package unnamed;

/**
 * Outcome of a Google accounts request, parsed from the "Error" string of its result bundle.
 */
public enum dox {
    SUCCESS("Ok"),
    UNKNOWN("Unknown");

    private final String wireName;

    dox(String wireName) {
        this.wireName = wireName;
    }

    /** Maps the bundle's error string to an outcome; anything but "Ok" is UNKNOWN. */
    public static dox a(String error) {
        for (dox status : values()) {
            if (status.wireName.equals(error)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
