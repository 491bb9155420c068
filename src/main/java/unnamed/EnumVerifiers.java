/*
 * A Range class and shared Range instances for several message schemas. Each instance accepts 0
 * through its last number inclusive.
 */
package unnamed;

/**
 * Enum verifiers of the message schemas: each accepts the numbers its enum defines (a range from
 * 0) so the parser keeps unknown numbers out of the typed field.
 */
public final class EnumVerifiers {
    private EnumVerifiers() {}

    /** Accepts enum numbers from 0 up to a last defined number. */
    public static final class Range implements EnumChecker {
        private final int last;

        public Range(int last) {
            this.last = last;
        }

        public boolean isInRange(int number) {
            // The upper bound is inclusive: Range(3) accepts 0, 1, 2 and 3 and rejects 4 and -1.
            return number >= 0 && number <= last;
        }
    }

    /**
     * Each argument is the last accepted number, not a count.
     */
    public static final Range verifier = new Range(3);
    public static final Range FIELD_VERIFIER = new Range(4);
    public static final Range deviceInfoVerifier = new Range(5);
    public static final Range sourceVerifier = new Range(4);
    public static final Range searchResponseVerifier = new Range(3);
    public static final Range sessionInfoVerifier = new Range(3);
    /**
     * Accepts only 0 to 2, the narrowest range here.
     */
    public static final Range settingsBundleVerifier = new Range(2);
    public static final Range userAccountVerifier = new Range(3);
}
