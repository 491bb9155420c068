package unnamed;

/** Names of the int enablement codes of metric configurations (0 = unset). */
public final class Enablement {
    private Enablement() {}

    /**
     * 0, negative numbers and codes above 3 all give the four-letter string "null", not a null
     * reference, so callers never get null back.
     */
    public static String toName(int enablement) {
        switch (enablement) {
            case 1:
                return "DEFAULT";
            case 2:
                return "DISABLED";
            case 3:
                return "ENABLED";
            default:
                return "null";
        }
    }
}
