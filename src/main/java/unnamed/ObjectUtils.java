/*
 * Every method is static and stateless. Many are aliases that share one body, so a change to
 * forNumber, numberOf or logWithCause changes all of their aliases as well. Enum codes work in
 * pairs: forNumber maps a proto number to a one-based code, and numberOf maps the code back. Code
 * 0 is kept for "no constant" and cannot be turned back into a number. The log helpers pick their
 * path from the runtime type of the log argument and fall back to the platform log.
 */
package unnamed;

import android.util.Log;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Small shared helpers of the generated value classes and plugins: null-safe equality and hashing,
 * argument checks, the int codes of unboxed proto enums (a known number maps to its constant's
 * position plus one, an unknown one to 0) and logging of a failure with its source site on
 * whichever log statement type the caller holds.
 */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean equal(Object a, Object b) {
        // Objects.equals returns true when both are null and false when only one is null.
        return Objects.equals(a, b);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean equal(boolean a, boolean b) {
        return a == b;
    }

    public static int hashInt(int value) {
        // Returns the value itself, the same result as Integer.hashCode.
        return value;
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 bits, the same result as Long.hashCode. For
        // example, 1L << 32 has high part 1 and low part 0, so it hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static String concat(String value, String prefix, String suffix) {
        // The value goes between the prefix and the suffix, so concat("a", "[", "]") gives "[a]".
        // String concatenation turns any null part into the text null.
        return prefix + value + suffix;
    }

    /** Sets the logger backend once; false when one was set before. */
    public static boolean setBackendOnce(AtomicReference<Object> slot, Object backend) {
        // Only the first call that finds the slot empty wins. Every later call leaves the slot as
        // it is and returns false, even when it passes the same backend.
        return slot.compareAndSet(null, backend);
    }

    /**
     * The int code of an unboxed enum for a proto number: the constant's position plus one, or 0
     * (no constant) when the number is not one of the count numbers 0 to count - 1.
     */
    static int forNumber(int number, int count) {
        // For example, forNumber(3, 8) gives 4, while forNumber(8, 8) and forNumber(-1, 8) both
        // give 0.
        return number >= 0 && number < count ? number + 1 : 0;
    }

    /** The proto number of an unboxed enum code; 0 stands for no constant. */
    static int numberOf(int code) {
        if (code == 0) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // For example, code 4 gives number 3, which reverses forNumber.
        return code - 1;
    }

    public static int enumNumber(int code) {
        return numberOf(code);
    }

    /**
     * Gives the same result as enumNumber, because forNumber assigns code number + 1, so a
     * constant's position equals its number.
     */
    public static int enumOrdinal(int code) {
        return numberOf(code);
    }

    /**
     * Oneof case of a targeting condition by field number: terms (2), app state (3), 4,
     * permission (5), then none set (0).
     */
    public static int oneofCase(int conditionCase) {
        // Field numbers 2 to 5 map to 1 to 4 in order. The none-set case 0 maps last, to 5, and
        // any other value, such as 7, gives 0.
        switch (conditionCase) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 0:
                return 5;
            default:
                return 0;
        }
    }

    public static int forNumber(int number) {
        return forNumber(number, 8);
    }

    /**
     * The count differs per enum: 4 here and in decodeState, 6 in decodeSource, and 8 in the
     * others. Number 5 gives 6 with a count of 8 but 0 with a count of 4.
     */
    public static int enumFromNumber(int number) {
        return forNumber(number, 4);
    }

    public static int decodeState(int number) {
        return forNumber(number, 4);
    }

    public static int decodeSource(int number) {
        return forNumber(number, 6);
    }

    public static int mapKind(int number) {
        return forNumber(number, 8);
    }

    public static int resolveNumber(int number) {
        return forNumber(number, 8);
    }

    public static int resolveKind(int number) {
        return forNumber(number, 8);
    }

    public static int resolveType(int number) {
        return forNumber(number, 8);
    }

    public static int typeFor(int number) {
        return forNumber(number, 8);
    }

    /**
     * True exactly when forNumber(number) is non-zero.
     */
    public static boolean isKnownNumber(int number) {
        return number >= 0 && number < 8;
    }

    /**
     * Accepts 0 to 4, which is five values, one more than the count that decodeState uses.
     */
    public static boolean isKnownState(int value) {
        return value >= 0 && value < 5;
    }

    public static boolean isKnownLevel(int value) {
        return value >= 0 && value < 4;
    }

    public static boolean isKnownCategory(int value) {
        return value >= 0 && value < 6;
    }

    public static boolean isKnownType(int value) {
        return value >= 0 && value < 8;
    }

    public static boolean isKnownMode(int value) {
        return value >= 0 && value < 4;
    }

    /**
     * Only 0 and 1 count as known.
     */
    public static boolean isKnownFlag(int value) {
        return value == 0 || value == 1;
    }

    /** Contact detail kinds allowed by each of the four sort orders. */
    public static int[] getSortIndexTable() {
        // A new array is built on each call, so a caller that changes it affects no one else.
        return new int[] {1, 2, 3, 4};
    }

    /** Start-update results by pigeon index: success, user denied, in-app update failed. */
    public static int[] startUpdateResultValues() {
        // Index 0 gives 1, so these values are one-based like the enum codes above.
        return new int[] {1, 2, 3};
    }

    /** Update availability by pigeon index: unknown, not available, available, in progress. */
    public static int[] updateAvailabilityValues() {
        return new int[] {1, 2, 3, 4};
    }

    public static void logFailure(Object log, String message, Throwable cause) {
        // With no site given, the class name is null, so no source location is attached. In the
        // fallback branch the log tag becomes ObjectUtils.
        logWithCause(log, message, null, null, '\0', null, cause);
    }

    /**
     * logFailure with a site, logException and logWithSite share this body; all three forward to
     * logWithCause unchanged.
     */
    public static void logFailure(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logException(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logWithSite(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        logWithCause(log, message, className, method, line, file, cause);
    }

    /** Logs the message with its cause at the given site on the caller's log statement. */
    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        // withCause returns a statement that must be reassigned to b. The site is attached only
        // when className is non-null; method, line and file are not checked on their own.
        if (log instanceof LogBuilder) {
            LogBuilder b = ((LogBuilder) log).withCause(cause);
            if (className != null) {
                b = b.withSourceLocation(className, method, line, file);
            }
            b.log(message);
        } else if (log instanceof LogApi) {
            LogApi b = ((LogApi) log).withCause(cause);
            if (className != null) {
                b = b.withSourceLocation(className, method, line, file);
            }
            b.log(message);
        } else if (log instanceof nnl) {
            // Calls h with the cause, then i when a class name is given, then r with the message,
            // in the same order as the branches above.
            nnl b = ((nnl) log).h(cause);
            if (className != null) {
                b = b.i(className, method, line, file);
            }
            b.r(message);
        } else {
            // Any other log object falls back to a platform warning that uses the file name as its
            // tag and drops the class and method.
            Log.w(file == null ? "ObjectUtils" : file, message, cause);
        }
    }
}
