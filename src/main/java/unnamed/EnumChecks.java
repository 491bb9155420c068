/*
 * Six checks accept enum numbers 0 through 7, and two code methods pass a number with count 8 to
 * ObjectUtils.forNumber.
 */
package unnamed;

/**
 * Enum number checks of message field verifiers: known numbers (0 up to the last defined one)
 * pass; codes follow {@link ObjectUtils#forNumber(int, int)}.
 */
public final class EnumChecks {
    private EnumChecks() {}

    public static int codeNumber(int number) {
        // Both code methods use the same count 8 as the isValid bounds. Changing one without the
        // others would make the range check and the code lookup disagree.
        return ObjectUtils.forNumber(number, 8);
    }

    public static int reasonNumber(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static boolean isValidType(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isValidState(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isValidKind(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isValidResult(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isValidPhase(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isValidSource(int number) {
        return number >= 0 && number < 8;
    }
}
