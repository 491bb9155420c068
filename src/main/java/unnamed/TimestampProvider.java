/*
 * It has a single method, so a lambda or method reference can supply the time.
 */
package unnamed;

/** Provides the current time in milliseconds for startup metrics. */
public interface TimestampProvider {
    long currentTimeMillis();
}
