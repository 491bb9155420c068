/*
 * One-method lookup keyed by a long that returns an untyped Object.
 */
package unnamed;

/** Looks up a Lottie animation frame by time. */
public interface bcq {
    Object d(long value);
}
