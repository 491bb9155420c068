/*
 * Keeps the AsyncRunner it is given in a package-visible final field.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class PaymentCallback {
    final AsyncRunner p0;

    public PaymentCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}
