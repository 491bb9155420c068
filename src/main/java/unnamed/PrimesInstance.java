/*
 * The logger is created once, when the class loads, and every user shares it. The private
 * constructor prevents instances.
 */
package unnamed;

/** Holds the logger of the Primes trace metrics (span generation and trace recording). */
public final class PrimesInstance {
    public static final LoggerFactory logger =
            LoggerFactory.forClassName("com/google/android/libraries/performance/primes/metrics/trace/TraceMetricServiceImpl");

    private PrimesInstance() {
    }
}
