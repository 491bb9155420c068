/*
 * Static helpers. The enum number and the error details are delegated to ObjectUtils and
 * ThrowableFormatter, appendNumber concatenates, checkState throws, and
 * destructiveMigrationVersions returns its list.
 */
package unnamed;

/** Enum numbers, messages and error details of the generated channel code. */
public final class SharedHelpers {
    private SharedHelpers() {}

    /** The proto number of an unboxed enum code. */
    public static int enumNumber(int code) {
        return ObjectUtils.numberOf(code);
    }

    /** The details of an error reply: the throwable's stack trace. */
    public static String describeError(Throwable error) {
        return ThrowableFormatter.format(error);
    }

    /** The message with the number appended. */
    public static String appendNumber(int number, String message) {
        // The number goes after the message with no separator: "code " and 7 give "code 7".
        return message + number;
    }

    /** Throws IllegalStateException unless the condition holds. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * The schema versions of the autocomplete database from which opening drops and recreates the
     * tables instead of migrating (PigeonHelpers.createDatabase reads four). Migrations cover
     * versions 1 to 7, and a version with a migration may not be listed, so these are the later
     * versions 8 to 11: a database left by a newer build is rebuilt rather than refused.
     */
    public static int[] destructiveMigrationVersions() {
        // A new array is built on each call, so a caller that changes it cannot affect other
        // callers.
        return new int[] {8, 9, 10, 11};
    }
}
