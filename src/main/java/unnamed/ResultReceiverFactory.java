/*
 * Supplies a provided value and a result receiver adapter through two getters.
 */
package unnamed;

/** An interface with {@code get}, {@code receiver}. */
public interface ResultReceiverFactory {
    ProvidedValue get();
    ResultReceiverAdapter receiver();
}
