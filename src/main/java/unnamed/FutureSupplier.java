/*
 * One method that returns a jib and declares no checked exception.
 */
package unnamed;

/** Supplies a pending value. */
public interface FutureSupplier {
    jib get();
}
