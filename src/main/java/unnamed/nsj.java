/*
 * Holds one seed, read from the clock when the class loads, so it differs from one run of the
 * process to the next.
 */
package unnamed;

/** Hashing constants. */
public final class nsj {
    private nsj() {}

    /**
     * The seed of the fast in-process hash functions: it changes with each start of the process, so
     * such hashes must never be stored or sent anywhere.
     */
    public static final int a = (int) System.currentTimeMillis();
}
