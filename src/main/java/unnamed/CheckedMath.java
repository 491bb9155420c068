/*
 * Computes each wrapped long result first, then applies a sign or division test and throws
 * ArithmeticException naming the operation and operands when the result overflowed.
 */
package unnamed;

/** Long arithmetic that fails on overflow, with the operation and operands in the message. */
public final class CheckedMath {
    private CheckedMath() {}

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow needs same-sign operands and a result whose sign differs from a; e.g.
        // Long.MAX_VALUE + 1 wraps negative and throws.
        checkNoOverflow(((a ^ b) < 0) | ((a ^ result) >= 0), "checkedAdd", a, b);
        return result;
    }

    public static long checkedSubtract(long a, long b) {
        long result = a - b;
        checkNoOverflow(((a ^ b) >= 0) | ((a ^ result) >= 0), "checkedSubtract", a, b);
        return result;
    }

    public static long checkedMultiply(long a, long b) {
        long result = a * b;
        // Dividing back detects wrapping, but -1 times MIN_VALUE gives MIN_VALUE, which divides
        // back to b, so that pair is excluded explicitly.
        checkNoOverflow(a == 0 || (result / a == b && !(a == -1 && b == Long.MIN_VALUE)), "checkedMultiply", a, b);
        return result;
    }

    public static void checkNoOverflow(boolean condition, String methodName, long a, long b) {
        if (!condition) {
            throw new ArithmeticException("overflow: " + methodName + "(" + a + ", " + b + ")");
        }
    }
}
