package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Random choices. */
public final class RandomUtil {
    private RandomUtil() {}

    /** A random index from 0 to bound - 1. */
    public static int nextIndex(int bound) {
        // bound must be positive, or nextInt throws IllegalArgumentException. Each thread uses its
        // own generator.
        return ThreadLocalRandom.current().nextInt(bound);
    }
}
