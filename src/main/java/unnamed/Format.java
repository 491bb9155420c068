/*
 * Holds static helpers only, and the private constructor blocks instances. Most enum helpers pass
 * a number, together with the count of its enum's values, to ObjectUtils.forNumber; awaitResult
 * keeps blocking through interrupts, and every log method forwards to ObjectUtils.logWithCause.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Message building, number conversion, the int codes of unboxed proto enums (see
 * {@link ObjectUtils#forNumber(int, int)}), waiting for frame processing and failure logging.
 */
public final class Format {
    private Format() {}

    public static String prefixed(String value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + the character. */
    public static String concat(byte last, String value, String prefix) {
        return prefix + value + (char) last;
    }

    public static int hashBoolean(boolean value) {
        // These are the same values Boolean.hashCode uses.
        return value ? 1231 : 1237;
    }

    /** The long as an int; fails when it does not fit. */
    public static int toIntChecked(long value) {
        // Throws ArithmeticException outside the int range, for example for 2^31.
        return Math.toIntExact(value);
    }

    /** The decimal without trailing zeros; zero is plain 0. */
    public static BigDecimal normalize(BigDecimal value) {
        // Zero of any scale, such as 0.00, returns BigDecimal.ZERO; otherwise 1.500 becomes 1.5
        // and 100 becomes 1E+2.
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }

    /** The default night mode: follow the system. */
    public static int getMode() {
        return -1;
    }

    /** Sets the logger backend once; false when one was set before. */
    public static boolean trySet(AtomicReference<Object> slot, Object value) {
        // Only the first call on an empty slot succeeds; later ones leave the stored value in
        // place.
        return slot.compareAndSet(null, value);
    }

    public static int toPreferenceType(Integer type) {
        // Null gives 0; otherwise the number is first shifted down by one, so type 2 is looked up
        // as 1 with bound 3.
        return type == null ? 0 : ObjectUtils.forNumber(type - 1, 3);
    }

    public static int getLevel(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static int getRevision(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static int getBuild(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static int getStatus(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static boolean isValid(int number) {
        // True for 0 through 7; 8 and negative numbers give false.
        return number >= 0 && number < 8;
    }

    public static boolean isSupported(int number) {
        return number >= 0 && number < 8;
    }

    /** Sender id format: unknown (0) or India (1). */
    public static int senderIdFormat(int number) {
        return ObjectUtils.forNumber(number, 2);
    }

    /** Update type: unknown (0), full program (1), patch (2). */
    public static int updateTypeOf(int number) {
        return ObjectUtils.forNumber(number, 3);
    }

    public static int toVersionNumber(int number) {
        return ObjectUtils.forNumber(number, 4);
    }

    public static int entryTypeOf(int number) {
        return ObjectUtils.forNumber(number, 6);
    }

    /** Window anchor: unspecified (0), end of range (1), start of range (2). */
    public static int anchorMode(int number) {
        return ObjectUtils.forNumber(number, 3);
    }

    public static int stateNumber(int number) {
        return ObjectUtils.forNumber(number, 4);
    }

    public static int caseOf(int number) {
        return ObjectUtils.forNumber(number, 4);
    }

    /** Waits for frame processing to finish; its failure is rethrown. */
    public static Object awaitResult(Future future) throws ExecutionException {
        // Records an interrupt instead of giving up and keeps waiting, so the call returns only
        // with a result or a failure.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restores the interrupt flag on the way out, so callers up the stack still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Object awaitUninterruptibly(Future future) throws ExecutionException {
        // Same blocking and interrupt handling as awaitResult.
        return awaitResult(future);
    }

    public static void logWithCause(Object log, String message, Throwable cause) {
        // Fills the class, method, line and file with null and '\0' when only a message and a
        // cause are known.
        ObjectUtils.logWithCause(log, message, null, null, '\0', null, cause);
    }

    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logFailure(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    public static void log(Object log, String message, String className, String method, char line,
            String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }
}
