/*
 * A static holder for one logger, created once when the class loads, from the given class path.
 */
package unnamed;

/** Holds the logger of the deferrable executor (DeferrableExecutor), whose statements are {@link iyj}. */
public final class PigeonInstance {
    public static final iyl logger = iyl.m("com/google/android/libraries/performance/primes/DeferrableExecutor");

    private PigeonInstance() {}
}
