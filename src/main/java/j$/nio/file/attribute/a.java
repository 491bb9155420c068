/*
 * Static long arithmetic helpers with no shared state: floor division, floor modulus, and
 * addition, subtraction and multiplication that throw ArithmeticException on overflow, plus a
 * factory pairing two IntConsumers.
 */
package j$.nio.file.attribute;

import j$.util.function.b;

import java.util.function.IntConsumer;

public abstract class a {

	public static b a(IntConsumer first, IntConsumer second) {
		// Throws NullPointerException early if second is null.
		second.getClass();
		return new b(first, second);
	}

	// Division rounded toward negative infinity.
	public static long b(long x, long y) {
		long quotient = x / y;
		// The truncated quotient is lowered by one only when there is a remainder and the signs
		// differ, so -7 and 2 give -3, then -4.
		return (x - (y * quotient) == 0 || ((x ^ y) >> 63) >= 0) ? quotient : quotient - 1;
	}

	// Remainder with the sign of the divisor.
	public static long c(long x, long y) {
		long remainder = x % y;
		// For -7 and 2 the remainder is -1 and the signs differ, so 2 is added, returning 1.
		return (remainder == 0 || (((x ^ y) >> 63) | 1) > 0) ? remainder : remainder + y;
	}

	// Addition that throws on overflow.
	public static long d(long x, long y) {
		long sum = x + y;
		if (((x ^ sum) >= 0) | ((x ^ y) < 0)) {
			return sum;
		}
		throw new ArithmeticException();
	}

	// Multiplication that throws on overflow.
	public static long e(long x, long y) {
		// A leading-zero total above 65 guarantees the product fits in a long.
		int numberOfLeadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x) + Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(~y);
		if (numberOfLeadingZeros > 65) {
			return x * y;
		}
		if (numberOfLeadingZeros >= 64 && ((x >= 0) | (y != Long.MIN_VALUE))) {
			long product = x * y;
			if (x == 0 || product / x == y) {
				return product;
			}
		}
		throw new ArithmeticException();
	}

	// Subtraction that throws on overflow.
	public static long f(long x, long y) {
		long difference = x - y;
		if (((x ^ y) >= 0) | ((x ^ difference) >= 0)) {
			return difference;
		}
		throw new ArithmeticException();
	}
}
