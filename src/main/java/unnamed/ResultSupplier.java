/*
 * A single-method interface whose get returns a ResultReceiverAdapter on each call.
 */
package unnamed;

/** Supplies a result. */
public interface ResultSupplier {
    ResultReceiverAdapter get();
}
