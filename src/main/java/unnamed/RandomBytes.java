/*
 * One shared SecureRandom serves all callers. A negative length throws NegativeArraySizeException,
 * and zero gives an empty array.
 */
package unnamed;

import java.security.SecureRandom;

/** Cryptographically random bytes. */
public final class RandomBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {}

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
