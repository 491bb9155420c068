/*
 * Single-method interface exposing a future with an unspecified result type.
 */
package unnamed;

/** Component of the payment store; gives the future of the store being ready. */
public interface StoreComponent {
    ListenableFuture<?> storeFuture();
}
